/*
 * When invoked, runs an ErrorViewModelBlock through the error view model's execute, ignoring both
 * the scope and the passed value.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

/**
 * lambda：通过 execute 启动 ErrorViewModel 的任务
 */
class BookImportLauncher(private val errorViewModel: ErrorViewModel) : suspend (CoroutineScope, Any) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Any) {
        errorViewModel.execute(block = ErrorViewModelBlock(errorViewModel))
    }
}
