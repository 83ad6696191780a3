/*
 * Looks up the book source for the view model's lastExploreUrl in the database and stores it in
 * selectedSource, which BookSourceLoader then reads back.
 */
package app.explore.category

import reader.book.app.data.appDb

internal suspend fun ExploreViewModel.loadBookSource() {
    val currentExploreUrl = lastExploreUrl
    // A null URL sets selectedSource to null without querying.
    selectedSource = currentExploreUrl?.let { appDb.bookSourceDao.getBookSource(it) }
}

/** Loads the source at [viewModel]'s lastExploreUrl and returns it. */
internal suspend fun BookSourceLoader(viewModel: ExploreViewModel): torvomex.Ooc0o.cco0.data.entities.BookSource? {
    viewModel.loadBookSource()
    return viewModel.selectedSource
}
