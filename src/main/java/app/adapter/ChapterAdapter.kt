/*
 * Renders the dialog's chapters from the public items list, which its owner fills and then
 * notifies. Each bind compares a chapter's index with the callback's count to choose bold text and
 * a visible tick, and a tap is turned into a chapter only when it happens.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnodex.star.databinding.ItemChapterListBinding
import torvomex.Ooc0o.cco0.data.entities.BookChapter

/**
 * The chapter list of the audio player's dialog: the current chapter ([ChapterCallback.getCount])
 * is marked; a tap reports the chapter to [callback].
 */
class ChapterAdapter(context: Context, private val callback: ChapterCallback) :
    RecyclerView.Adapter<ChapterAdapter.Holder>() {

    private val inflater = LayoutInflater.from(context)
    val items = ArrayList<BookChapter>()

    class Holder(val binding: ItemChapterListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(ItemChapterListBinding.inflate(inflater, parent))
        holder.binding.root.setOnClickListener {
            // The position is read at tap time rather than captured at bind, so a row that moved
            // still reports its own chapter; during a pending removal the position is -1 and
            // getOrNull drops the tap.
            items.getOrNull(holder.bindingAdapterPosition)?.let { callback.onChapterSelected(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val chapter = items[position]
        // Exactly one row is current only if chapter indexes are unique; a count matching no index
        // marks none.
        val current = chapter.index == callback.getCount()
        holder.binding.chapterNameText.text = chapter.title
        holder.binding.chapterNameText.typeface = if (current) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // INVISIBLE rather than GONE keeps the icon's space, so marked and unmarked titles stay
        // aligned.
        holder.binding.checkedIcon.visibility = if (current) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }
}
