package app.ui.bookshelf.style2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the shelf's adapters: the items live in [callBack] (the fragment), which also takes the
 * clicks.
 */
abstract class BaseBooksAdapter<VH : RecyclerView.ViewHolder>(
    val context: Context,
    val callBack: CallBack,
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = callBack.getItemCount()

    interface CallBack {
        fun onBookClick(position: Int)
        fun getItem(position: Int): Any?
        fun getItemCount(): Int
    }
}
