/*
 * When the search is cleared, drops the selected TTS id and redraws the whole adapter list.
 */
package app.ui2

class ClearSearchCallback(private val fragment: TtsEngineSubFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.selectedTtsId = ""
        fragment.getAdapter().notifyDataSetChanged()
    }
}
