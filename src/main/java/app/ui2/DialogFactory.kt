/*
 * Builds a new ActivityDialog bound to the given BookSourceActivity each time it is called.
 */
package app.ui2

import app.widget.dialog.ActivityDialog

class DialogFactory(private val activity: BookSourceActivity) : () -> ActivityDialog {
    override fun invoke(): ActivityDialog {
        val builder = ActivityDialog(activity)
        return builder
    }
}
