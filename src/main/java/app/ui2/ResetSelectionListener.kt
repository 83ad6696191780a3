package app.ui2

/**
 * Clears the selected TTS engine and unchecks all radio buttons,
 * then refreshes the adapter to reflect the new state.
 */
class ResetSelectionListener(private val fragment: PopularTtsFragment) : (String) -> Unit {
    /**
     * The event payload is ignored, so any post on the key clears the selection.
     */
    override fun invoke(it: String) {
        val popularFragment = fragment

        // Reset selection
        popularFragment.selectedId = ""
        // Unchecks tracked buttons. The rebind below makes every row compare against the cleared
        // selectedId.
        popularFragment.radioButtons.forEach { radioButton ->
            if (radioButton.isChecked) {
                radioButton.isChecked = false
            }
        }

        // Notify adapter of data change
        fragment.adapter.notifyDataSetChanged()
    }
}
