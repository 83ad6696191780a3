/*
 * Passes the selected search result's sourceUrl to the BookSourceActivity callback, or null when
 * no result is selected.
 */
package app.ui2

class SelectedSourceSubmitter(private val fragment: ChoiceDialogFragment) : () -> Unit {
    override fun invoke() {
        val activity = ChoiceDialogFragment.callbackOf(fragment) as BookSourceActivity
        val book = fragment.getSelectedSearchResult()?.sourceUrl
        activity.onSourceSelected(book)
    }
}
