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

/** Opens [main]'s category tab and lets it run until its first load has listed its first category's books. */
fun openCategoryResults(main: app.main.AudioPlayer): app.explore.category.ExploreMineFragment {
    main.binding.bottomNavigation.selectedItemId = R.id.nav_search
    val explore = main.supportFragmentManager.fragments.filterIsInstance<app.explore.category.ExploreMineFragment>().single()
    AppRunner.idleUntil { explore.resultAdapter.data.isNotEmpty() }
    return explore
}

/** Opens the detail of result [index] of [main]'s first category, as the row's click does. */
fun openResultDetail(main: app.main.AudioPlayer, index: Int = 0): info.BookDetailActivity {
    val explore = openCategoryResults(main)
    // the list may be loaded again while the sources come in, and a click then finds it emptied: try again
    for (attempt in 1..5) {
        AppRunner.idleUntil { explore.resultAdapter.data.size > index }
        try {
            explore.resultAdapter.getOnItemClickListener()!!.onItemClick(explore.resultAdapter, explore.requireView(), index)
            break
        } catch (e: IndexOutOfBoundsException) {
            AppRunner.idle()
        }
    }
    return AppRunner.launch(org.robolectric.Shadows.shadowOf(main).nextStartedActivity) as info.BookDetailActivity
}

/** Adds result [index] of the first category to the shelf from its detail ("add to shelf"); returns when the detail closed. */
fun addResultToShelf(main: app.main.AudioPlayer, index: Int = 0) {
    val detail = openResultDetail(main, index)
    val dialog = detail.supportFragmentManager.findFragmentByTag("bookDetail") as app.ui3.BookDetailDialog
    AppRunner.idleUntil { dialog.binding.tvName.text.isNotEmpty() }
    dialog.binding.tvOk.performClick()
    AppRunner.idleUntil { detail.isFinishing }
}

/** Opens the shelf's first book in the reader, as its row click does, and lets its chapter load. */
fun openShelfBook(main: app.main.AudioPlayer): app.ui2.BookSourceActivity {
    main.binding.bottomNavigation.selectedItemId = R.id.nav_bookshelf
    val shelf = main.supportFragmentManager.fragments.filterIsInstance<app.ui.bookshelf.style2.BookshelfFragment2>().single()
    AppRunner.idleUntil { shelf.getItemCount() > 0 }
    shelf.onBookClick(0)
    val reader = AppRunner.launch(org.robolectric.Shadows.shadowOf(main).nextStartedActivity) as app.ui2.BookSourceActivity
    AppRunner.idleUntil { reading.model.ReadBook.curTextChapter != null }
    return reader
}

/** From a fresh start: result [index] of the first category added to the shelf and opened from the bookshelf. */
fun openFromShelf(index: Int = 0): Pair<app.main.AudioPlayer, app.ui2.BookSourceActivity> {
    val main = AppRunner.launch() as app.main.AudioPlayer
    awaitDefaultSources()
    addResultToShelf(main, index)
    return main to openShelfBook(main)
}

/** The reading styles are process-wide: a test that changed them lets later ones start from the built-in ones. */
fun resetReadStyles() {
    java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, reader.core.app.help.config.ReadBookConfig.configFileName).delete()
    reader.core.app.help.config.ReadBookConfig.initConfigs()
}
