package app.reader.core.help.book

import torvomex.Ooc0o.cco0.data.entities.Book

object BookStateChecker {
    /** Book.type 1 marks an audio book (read aloud by AudioPlayActivity). */
    fun isAudio(book: Book): Boolean = book.type == 1
}
