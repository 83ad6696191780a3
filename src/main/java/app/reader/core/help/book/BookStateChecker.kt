package app.reader.core.help.book

import torvomex.Ooc0o.cco0.data.entities.Book

object BookStateChecker {
    /** Book.type 1 marks an audio book (read aloud by AudioPlayActivity). */
    fun isAudio(book: Book): Boolean = book.type == 1

    /** A local book ("loc_book" origin): no source updates its chapters. */
    fun isLocked(book: Book): Boolean = book.origin == "loc_book"
}
