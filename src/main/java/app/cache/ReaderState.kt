package app.cache

import app.reader.page.entities.TextChapter

/** The reader's current chapter laid out in pages; ReadBook.curTextChapter reads and writes it here. */
object ReaderState {
    @JvmField
    var currentChapter: TextChapter? = null
}
