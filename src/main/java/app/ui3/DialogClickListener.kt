/*
 * Handles clicks in the sources dialog by a fixed action code: 0 closes the dialog, 1 runs the
 * selected-sources job behind a wait dialog, and any other value flips the selection of every row
 * together.
 */
package app.ui3

import android.view.View
import app.widget.dialog.WaitDialog

class DialogClickListener(private val dialog: SourcesDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismissAllowingStateLoss()
            1 -> {
                WaitDialog(dialog.requireContext()).apply {
                    show()
                    val viewModel = dialog.viewModel
                    // The wait dialog and the sources dialog are both dismissed when the
                    // execution's finally callback runs.
                    val onFinally = WaitDialogDismisser(this, dialog)
                    viewModel.execute(block = SelectedSourcesRunner(viewModel))
                        .onFinally(null, FinallyRunner(onFinally))
                }
            }
            else -> {
                // If every row is selected, the click clears them all; otherwise it selects them
                // all. For example, [true,false] becomes [true,true] and [true,true] becomes
                // [false,false]. An empty list has nothing to change.
                val performRightMenuClick =
                    dialog.viewModel.selectStatus.all { it }
                dialog.viewModel.selectStatus.forEachIndexed { index, selected ->
                    if (selected != !performRightMenuClick) {
                        dialog.viewModel.selectStatus[index] =
                            !performRightMenuClick
                    }
                }
                // The whole list is redrawn because any number of rows may have changed.
                dialog.adapter.notifyDataSetChanged()
                dialog.updateSelectedCount()
            }
        }
    }
}
