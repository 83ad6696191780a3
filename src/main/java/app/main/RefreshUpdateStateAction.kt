/*
 * A suspend callable that queries the book DAO and overwrites the view model's hasUpdateBooks with
 * the result.
 */
package app.main

import reader.book.app.data.appDb
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新更新状态动作
 * 读取有更新的书籍并保存到 viewModel
 */
class RefreshUpdateStateAction(
    private val viewModel: BookSourceViewModel
) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        viewModel.hasUpdateBooks = appDb.bookDao.getHasUpdateBooks()
    }
}
