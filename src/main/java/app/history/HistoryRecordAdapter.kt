/*
 * Binds each reading record to a history row and passes a long press to onLongClick with the
 * record under the press; taps are wired up by the list's owner through setOnItemClickListener.
 */
package app.history

import android.content.Context
import android.view.ViewGroup
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.util.LocaleUtils
import com.talnodex.star.databinding.ItemHistoryReadListBinding
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The reading records of the history screen: cover, name, author, time read and last read. */
class HistoryRecordAdapter(context: Context, private val onLongClick: (ReadRecordShow) -> Unit) :
    RecyclerAdapter<ReadRecordShow, ItemHistoryReadListBinding>(context) {

    /**
     * One formatter per adapter, in the device's default locale, with a 24-hour clock.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun createBinding(parent: ViewGroup) =
        ItemHistoryReadListBinding.inflate(inflater, parent, false)

    override fun bindClicks(holder: ItemViewHolder, binding: ItemHistoryReadListBinding) {
        binding.root.setOnLongClickListener {
            // The position is read at press time; if there is no item at that position, getItem
            // gives null and nothing runs, and returning true keeps a click from following the
            // long press.
            getItem(holder.layoutPosition)?.let(onLongClick)
            true
        }
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemHistoryReadListBinding,
        item: ReadRecordShow,
        payloads: MutableList<Any>,
    ) {
        with(binding) {
            titleText.text = LocaleUtils.toTraditionalIfNeeded(item.bookName)
            authorText.text = LocaleUtils.toTraditionalIfNeeded(item.author)
            // readTime is divided down to whole minutes, so 125000 shows "2 min".
            statusText.text = "${item.readTime / 60000} min"
            dateText.text = dateFormat.format(Date(item.lastRead))
            iconView.load(item.cover, item.bookName, item.author, false, item.origin)
        }
    }
}
