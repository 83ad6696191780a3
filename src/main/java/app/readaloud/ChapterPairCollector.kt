/*
 * Sits between a chapter flow and the next collector during export, turning each incoming chapter
 * into an export pair, with or without content according to withContent.
 */
package app.readaloud

import kotlinx.coroutines.flow.FlowCollector

import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import base.reader.app.help.book.ChapterContentLoader

/**
 * 书籍导出
 */
class ChapterPairCollector(
	val downstream: FlowCollector<Any?>,
	val host: BookExportHelper,
	val book: Book,
	val chapterLoader: ChapterContentLoader,
	val withContent: Boolean
) :
	FlowCollector<Any?> {

	/**
	 * The value must be a BookChapter, or the cast throws.
	 */
	public override suspend fun emit(value: Any?) {
		downstream.emit(
			BookExportHelper.getChapterExportPair(
				host,
				book,
				value as BookChapter,
				chapterLoader,
				withContent = withContent
			)
		)
	}
}
