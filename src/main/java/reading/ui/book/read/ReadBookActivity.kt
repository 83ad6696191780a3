package reading.ui.book.read

/** The reader screen under the name the background dialog uses: app.ui2.BookSourceActivity. */
typealias ReadBookActivity = app.ui2.BookSourceActivity
