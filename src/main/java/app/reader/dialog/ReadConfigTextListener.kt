/*
 * Ignores the incoming text and reloads the fragment's data before refreshing its view.
 */
package app.reader.dialog

class ReadConfigTextListener(private val fragment: ThemeConfigFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.loadData()
        fragment.refreshView()
    }
}
