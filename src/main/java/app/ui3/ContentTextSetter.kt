package app.ui3

import tellaLio.ViewUtils

class ContentTextSetter(private val readerFragment: SourcesDialog) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // The spinner is hidden first; null text leaves tvMsg visible but empty.
        readerFragment.binding.rotateLoading.hide()
        with(readerFragment.binding.tvMsg) {
            setText(text)
            ViewUtils.visible(this)
        }
    }
}
