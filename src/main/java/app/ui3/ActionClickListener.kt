/*
 * Handles a click according to the action code fixed at construction. Code 0 closes the host, 1
 * shows a wait dialog and starts a fetch whose callback receives that dialog, and any other value
 * flips every checked flag.
 */
package app.ui3

import android.view.View
import app.widget.dialog.WaitDialog

class ActionClickListener(
    private val host: ReaderFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> host.dismissAllowingStateLoss()
            1 -> {
                val ctx = host.requireContext()
                val loading = WaitDialog(ctx)
                loading.show()
                host.viewModel.fetch(WaitDialogCallback(loading, host))
            }
            else -> {
                val list = host.viewModel.checkedList
                // If every entry is checked, all become unchecked; otherwise all become checked.
                // An empty list counts as all checked and is left empty.
                val allChecked = list.all { it }
                for (i in list.indices) {
                    val target = !allChecked
                    if (list[i] != target) {
                        list[i] = target
                    }
                }
                // The flags are changed in place, so every row is redrawn before the host's
                // select-all state is refreshed.
                host.adapter.notifyDataSetChanged()
                host.updateSelectAll()
            }
        }
    }
}
