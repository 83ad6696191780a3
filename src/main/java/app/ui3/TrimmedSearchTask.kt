/*
 * Suspending step that runs the view model's search on the text with leading and trailing
 * whitespace removed, so all-blank input is searched as an empty string.
 */
package app.ui3

import app.contracts.SearchViewModel

import kotlinx.coroutines.CoroutineScope

class TrimmedSearchTask(
    private val viewModel: SearchViewModel,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.search(text.trim())
    }
}
