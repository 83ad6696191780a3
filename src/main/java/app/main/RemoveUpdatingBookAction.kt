/*
 * Removes the book URL from the view model's updating collection, then posts that URL as a String
 * on the LiveEventBus channel named upBookToc.
 */
package app.main

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 移除更新中的书籍动作
 * 从更新中的书籍里移除该书，通知目录更新并刷新状态
 */
class RemoveUpdatingBookAction(
    private val viewModel: BookSourceViewModel
) {
    suspend operator fun invoke(bookUrl: String) {
        viewModel.updatingBooks.remove(bookUrl)
        LiveEventBus.get<String>("upBookToc").post(bookUrl)
        viewModel.refreshUpdateState(false)
    }
}
