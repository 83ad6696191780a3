package app.util

import androidx.lifecycle.Observer

/** An event-bus observer that hands each value to [block]. */
class ObserveEventObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
