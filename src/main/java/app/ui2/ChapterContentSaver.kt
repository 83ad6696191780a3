/*
 * Rewrites the current chapter's saved content with its split pieces in reverse order, then
 * refreshes that chapter while keeping the page offset. It returns without saving when the chapter
 * or its content is not found.
 */
package app.ui2

import app.cache.AppConfig
import app.util.AppUtils
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import reader.book.app.help.book.BookContentHelper

/**
 * 保存章节内容
 */
suspend fun saveChapterContent(book: Book) {
    val chapter = appDb.bookChapterDao
        .getChapter(book.bookUrl, AppConfig.chapterIndex)
        ?: return
    val content = BookContentHelper.getContent(book, chapter) ?: return

    // 最终处理的内容
    val stringBuilder = StringBuilder()
    stringBuilder.apply {
        // 分段后倒序拼接
        AppUtils.splitContent(content).forEach {
            // Inserting at index 0 puts each piece in front of the earlier ones, so pieces A, B, C
            // are saved as CBA.
            insert(0, it)
        }
    }
    BookContentHelper.saveContent(book, chapter, stringBuilder.toString())

    AppConfig.refreshChapter(AppConfig.chapterIndex, resetPageOffset = false)
}
