/*
 * Creates a BookSourceAdapter, passing the activity as both of its constructor arguments.
 */
package app.ui2

import app.settings.BookSourceActivity
import app.settings.BookSourceAdapter

class ViewModelFactory(private val activity: BookSourceActivity) : () -> BookSourceAdapter {
    override fun invoke(): BookSourceAdapter {
        return BookSourceAdapter(activity, activity)
    }
}
