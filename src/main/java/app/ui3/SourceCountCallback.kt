/*
 * Handles the loaded-source count for the sources dialog: it hides the spinner, then either lists
 * the loaded sources or shows the wrong-format text.
 */
package app.ui3

import com.talnodex.star.R
import tellaLio.ViewUtils

class SourceCountCallback(private val fragment: SourcesDialog) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.binding.rotateLoading.hide()
        // Any count of zero or less is treated as having nothing to show.
        if (count > 0) {
            fragment.adapter.setItems(fragment.viewModel.sources)
            fragment.updateSelectedCount()
        } else {
            fragment.binding.tvMsg.apply {
                setText(R.string.wrong_format)
                ViewUtils.visible(this)
            }
        }
    }
}
