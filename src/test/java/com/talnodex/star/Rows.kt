package com.talnodex.star

import reader.book.app.data.appDb

/** A book source row as the source import would save it (no DAO insert is called by the jobs under test). */
fun insertSource(
    url: String,
    name: String = url,
    exploreUrl: String? = null,
    group: String? = null,
    explore: Int = 1,
    order: Int = 0,
) = appDb.openHelper.writableDatabase.execSQL(
    "insert into book_sources (bookSourceUrl, bookSourceName, bookSourceGroup, customOrder, enabled," +
        " enabledExplore, exploreUrl, lastUpdateTime) values (?, ?, ?, ?, 1, ?, ?, 0)",
    arrayOf<Any?>(url, name, group, order, explore, exploreUrl)
)

/** Lets the app run until the main screen has imported the server's default sources (the book site's two, the audio one). */
fun awaitDefaultSources() = AppRunner.idleUntil {
    kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { appDb.bookSourceDao.all.size >= 3 }
}
