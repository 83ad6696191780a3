package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.youth.banner.Banner

/**
 * Ties the banner to [lifecycle] (as the banner's own addBannerLifecycleObserver does for an owner):
 * it plays from start to stop and is released on destroy.
 */
fun Banner<*, *>.setLifecycleRegistry(lifecycle: Lifecycle) {
    lifecycle.addObserver(LifecycleEventObserver { owner, event ->
        when (event) {
            Lifecycle.Event.ON_START -> onStart(owner)
            Lifecycle.Event.ON_STOP -> onStop(owner)
            Lifecycle.Event.ON_DESTROY -> onDestroy(owner)
            else -> Unit
        }
    })
}
