/*
 * Starts two coroutines tied to the dialog's lifecycle, one on the scope's main dispatcher and one
 * on IO, so both are cancelled when the dialog is destroyed.
 */
package app.audio

import androidx.lifecycle.lifecycleScope
import torvomex.Ooc0o.cco0.data.entities.Book
import app.util.LocaleUtils
import kotlinx.coroutines.launch

/* 載入書籍：記錄目前章節、設定標題，並在對話框的 lifecycleScope 中啟動後續工作 */
fun bookLoadCoroutine(dialog: AudioDirDialog, book: Book) {
    // lifecycleScope dispatches on Main.immediate, so when this is called on the main thread the
    // block runs right away until it first suspends, before chapterIndex is set.
    dialog.lifecycleScope.launch(block = DialogStartTask(null, dialog))
    dialog.chapterIndex = book.durChapterIndex
    dialog.binding.toolbar.setTitle(LocaleUtils.toTraditionalIfNeeded(book.name ?: ""))
    // Launched only after chapterIndex is assigned, so the IO work starts with the book's current
    // chapter already stored.
    dialog.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO, block = LoadBookChaptersCoroutine(dialog, book))
}
