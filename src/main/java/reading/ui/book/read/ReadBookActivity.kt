package reading.ui.book.read

/** The reading screen under the name the reading settings know it by: it is app.ui2.BookSourceActivity. */
typealias ReadBookActivity = app.ui2.BookSourceActivity
