package app.ui.bookshelf.style2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.book.ui.BadgeController
import loading.LoadingView2
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * Base of the shelf's adapters: the items live in [callBack] (the fragment), which also takes the
 * clicks.
 */
abstract class BaseBooksAdapter<VH : RecyclerView.ViewHolder>(
    val context: Context,
    val callBack: CallBack,
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = callBack.getItemCount()

    /** While the book updates its row shows the loading view; its badge shows its new chapters (Book.lastCheckCount). */
    protected fun bindUpdate(book: Book, loadingView: LoadingView2, badge: BadgeController) {
        if (callBack.isUpdate(book.bookUrl)) loadingView.startLoading() else loadingView.stopLoading()
        badge.setBadgeCount(book.lastCheckCount)
    }

    interface CallBack {
        fun onBookClick(position: Int)
        fun getItem(position: Int): Any?
        fun getItemCount(): Int
        /** Whether the book at [bookUrl] is being updated from its source. */
        fun isUpdate(bookUrl: String): Boolean
    }
}
