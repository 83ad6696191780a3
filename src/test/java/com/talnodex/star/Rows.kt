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

/**
 * Opens [main]'s category tab and lets it run until its first category's books are listed. Rarely the first load
 * never lists them (a race in the tab, not found yet): then the tab is loaded again, as its pull-to-refresh does.
 */
fun openCategoryResults(main: app.main.AudioPlayer): app.explore.category.ExploreMineFragment {
    main.binding.bottomNavigation.selectedItemId = R.id.nav_search
    val explore = main.supportFragmentManager.fragments.filterIsInstance<app.explore.category.ExploreMineFragment>().single()
    for (attempt in 1..4) {
        AppRunner.idleUntil(15) { explore.resultAdapter.data.isNotEmpty() }
        if (explore.resultAdapter.data.isNotEmpty()) break
        explore.loadData(null, false)
    }
    return explore
}
