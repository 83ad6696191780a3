package app.audio

import kotlinx.coroutines.CoroutineScope

/** Shows the loaded chapters and scrolls to the current one. */
class ChapterListRefreshBlock(private val dialog: AudioDirDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.adapter.notifyDataSetChanged()
        dialog.onRefresh()
    }
}
