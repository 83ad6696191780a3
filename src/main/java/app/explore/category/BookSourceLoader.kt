package app.explore.category

import reader.book.app.data.appDb

internal suspend fun ExploreViewModel.loadBookSource() {
    val currentExploreUrl = lastExploreUrl
    // A null lastExploreUrl clears selectedSource with no database lookup.
    selectedSource = currentExploreUrl?.let { appDb.bookSourceDao.getBookSource(it) }
}
