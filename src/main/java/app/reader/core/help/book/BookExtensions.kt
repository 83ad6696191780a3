package app.reader.core.help.book

import torvomex.Ooc0o.cco0.data.entities.Book

/** An audio book (type 1), played by AudioPlayActivity. */
val Book.isAudio: Boolean
    get() = BookStateChecker.isAudio(this)
