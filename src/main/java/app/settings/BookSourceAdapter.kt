package app.settings

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.talnodex.star.databinding.ItemBookSourceBinding
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * Rows of the source manager: the source's name (its check box selects it) and url, its enable
 * switch, edit and delete icons; what a row asks for goes to [callback].
 */
class BookSourceAdapter(context: Context, private val callback: Callback) :
    RecyclerAdapter<BookSource, ItemBookSourceBinding>(context) {

    interface Callback {
        fun enable(source: BookSource, enabled: Boolean)
        fun edit(source: BookSource)
        fun delete(source: BookSource)
    }

    /** The urls of the selected sources. */
    val selection = linkedSetOf<String>()

    /** Selects all listed sources, or none. */
    fun selectAll(all: Boolean) {
        selection.clear()
        if (all) getItems().mapTo(selection) { it.bookSourceUrl }
        notifyItemRangeChanged(0, itemCount)
    }

    /** How [SettingsListCollector]'s lists are diffed (rows keyed by the source url). */
    @JvmField
    val sortOrder = object : DiffUtil.ItemCallback<BookSource>() {
        override fun areItemsTheSame(oldItem: BookSource, newItem: BookSource) =
            oldItem.bookSourceUrl == newItem.bookSourceUrl

        override fun areContentsTheSame(oldItem: BookSource, newItem: BookSource) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ItemBookSourceBinding =
        ItemBookSourceBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemBookSourceBinding, item: BookSource, payloads: MutableList<Any>) {
        binding.sourceBinding.text = item.bookSourceName
        binding.sourceBinding.isChecked = item.bookSourceUrl in selection
        binding.nameText.text = item.bookSourceGroup?.takeIf { it.isNotBlank() }?.let { "$it · ${item.bookSourceUrl}" }
            ?: item.bookSourceUrl
        binding.groupBinding.isChecked = item.enabled
    }

    override fun bindClicks(holder: ItemViewHolder, binding: ItemBookSourceBinding) {
        binding.sourceBinding.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                if (binding.sourceBinding.isChecked) selection.add(it.bookSourceUrl) else selection.remove(it.bookSourceUrl)
            }
        }
        binding.groupBinding.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callback.enable(it, binding.groupBinding.isChecked) }
        }
        binding.enableIcon.setOnClickListener { getItem(holder.layoutPosition)?.let(callback::edit) }
        binding.deleteIcon.setOnClickListener { getItem(holder.layoutPosition)?.let(callback::delete) }
    }
}
