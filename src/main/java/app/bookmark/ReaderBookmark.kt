/*
 * Builds the bookmark from ReadBook's current book, chapter and page, then inserts it off the main
 * thread. The toast appears only after the insert succeeds.
 */
package app.bookmark

import android.content.Context
import app.reader.core.help.coroutine.Coroutine
import app.util.ToastUtils
import com.talnodex.star.R
import reader.book.app.data.appDb
import reading.model.ReadBook
import torvomex.Ooc0o.cco0.data.entities.Bookmark

/** Keeps the reader's place (the page shown) as a bookmark (the reader menu's "add bookmark"). */
fun addBookmark(context: Context) {
    // With no open book, no laid-out chapter or no page at the current index, nothing is saved.
    val book = ReadBook.book ?: return
    val chapter = ReadBook.curTextChapter ?: return
    val page = chapter.getPage(ReadBook.durPageIndex) ?: return
    // chapterPos is the page's start within the chapter, so opening the bookmark returns to that
    // page's beginning.
    val bookmark = Bookmark(
        bookUrl = book.bookUrl,
        bookName = book.name,
        chapterIndex = ReadBook.durChapterIndex,
        chapterPos = page.chapterPosition,
        chapterName = chapter.title,
        bookText = page.text.take(100),
    )
    Coroutine.async { appDb.bookmarkDao.insert(bookmark) }
        .onSuccess { ToastUtils.showToast(context, R.string.bookmark_added) }
}
