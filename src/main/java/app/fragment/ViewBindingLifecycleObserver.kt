/*
 * Clears the binding property's cache when the fragment's view lifecycle is destroyed.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingLifecycleObserver<F : Fragment>(
    val host: FragmentViewBindingProperty<F, *>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        host.fragment?.let {
            // Nulling the fragment first makes a second destroy callback do nothing.
            host.fragment = null
            it.viewLifecycleOwner.lifecycle.removeObserver(host.lifecycleObserver)
            FragmentViewBindingProperty.mainHandler.post(ClearBindingTask(host, 1))
        }
    }
}
