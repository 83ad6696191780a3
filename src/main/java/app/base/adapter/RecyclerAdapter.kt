package app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over view bindings: [createBinding] builds an item's binding, [bindClicks] wires
 * its listeners once per holder, [bindItem] shows an item (also on partial updates, with payloads).
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items: MutableList<ITEM> = mutableListOf()

    private var itemClickListener: ((ItemViewHolder, ITEM) -> Unit)? = null

    fun setOnItemClickListener(listener: (holder: ItemViewHolder, item: ITEM) -> Unit) {
        itemClickListener = listener
    }

    /** Replaces the list (null empties it). */
    fun setItems(items: List<ITEM>?) {
        this.items.clear()
        if (items != null) this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getItems(): List<ITEM> = items

    /**
     * Replaces the list; with [diff] only the rows [diffCallback] finds changed are redrawn,
     * otherwise the whole list is.
     */
    fun submitList(items: List<ITEM>?, diffCallback: DiffUtil.ItemCallback<ITEM>, diff: Boolean) {
        if (!diff) return setItems(items)
        val old = this.items.toList()
        val new = items.orEmpty()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o]!!, new[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o]!!, new[n]!!)
        })
        this.items.clear()
        this.items.addAll(new)
        result.dispatchUpdatesTo(this)
    }

    /** Moves the item at [from] to [to] (a dragged row). */
    fun moveItem(from: Int, to: Int) {
        if (from !in items.indices || to !in items.indices) return
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    /** The item at [position], or null outside the list. */
    fun getItem(position: Int): ITEM? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    abstract fun createBinding(parent: ViewGroup): VB

    abstract fun bindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    open fun bindClicks(holder: ItemViewHolder, binding: VB) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = createBinding(parent)
        val holder = ItemViewHolder(binding)
        itemClickListener?.let { listener ->
            binding.root.setOnClickListener {
                getItem(holder.layoutPosition)?.let { listener(holder, it) }
            }
        }
        bindClicks(holder, binding)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(holder.layoutPosition)?.let { bindItem(holder, holder.binding as VB, it, payloads) }
    }
}
