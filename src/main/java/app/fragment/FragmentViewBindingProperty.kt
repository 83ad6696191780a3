/*
 * Creates a fragment's view binding lazily and caches it until its view lifecycle is destroyed.
 * The cached value is then cleared on the main thread.
 */
package app.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    val viewBinder: (F) -> T
) : ReadOnlyProperty<F, T> {
    var binding: T? = null
    var fragment: F? = null
    val lifecycleObserver = ViewBindingLifecycleObserver(this)

    /**
     * A binding is created even if the view lifecycle is already destroyed. Such a binding is
     * returned once, while a clear is posted, instead of registering the observer.
     */
    final override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }

        fragment = thisRef
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            mainHandler.post(ClearBindingTask(this, 0))
        } else {
            lifecycle.addObserver(lifecycleObserver)
        }

        return viewBinder(thisRef).also { binding = it }
    }

    companion object {
        @JvmField
        val mainHandler: Handler = Handler(Looper.getMainLooper())
    }
}
