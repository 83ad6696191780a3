package app.ui3

import kotlinx.coroutines.CoroutineScope

/** The other name of [SelectedSourcesRunner] in the code ([BookImportLauncher]). */
typealias ErrorViewModelBlock = SelectedSourcesRunner

/** The import of [SourcesDialog]'s confirm button: saves the selected sources. */
class SelectedSourcesRunner(private val viewModel: ErrorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importSelect()
    }
}
