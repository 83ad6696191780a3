package app.ui3

import tellaLio.ViewUtils
import com.talnodex.star.R

class ImportCountCallback(private val fragment: SourcesDialog) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.binding.rotateLoading.hide()
        // Only a positive count fills the list; zero or less shows the wrong-format message.
        if (count > 0) {
            fragment.adapter.setItems(
                fragment.viewModel.sources
            )
            fragment.updateSelectedCount()
        } else {
            fragment.binding.tvMsg.apply {
                setText(R.string.wrong_format)
                ViewUtils.visible(this)
            }
        }
    }
}
