package app.audio

import kotlinx.coroutines.CoroutineScope

/** Empties the chapter list before a (re)load appends the book's chapters. */
class DialogStartTask(private val unused: Any?, private val dialog: AudioDirDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.adapter.items.clear()
        dialog.adapter.notifyDataSetChanged()
    }
}
