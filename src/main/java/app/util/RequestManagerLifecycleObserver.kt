/*
 * Ties a Glide RequestManager to a lifecycle: requests start on resume and stop on pause, and the
 * observer unregisters itself when its owner is destroyed.
 */
package app.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestManager

class RequestManagerLifecycleObserver(
    private val requestManager: RequestManager
): DefaultLifecycleObserver
{
    override fun onResume(owner: LifecycleOwner) {
        this.requestManager.onStart()
    }

    override fun onPause(owner: LifecycleOwner) {
        this.requestManager.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
