/*
 * Posts true to a ContentEditViewModel's completedLiveData from a suspend callback, and postValue
 * allows this off the main thread.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class PostTrueSuspendLambda(
    private val viewModel: ContentEditDialog.ContentEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.completedLiveData.postValue(true)
    }
}
