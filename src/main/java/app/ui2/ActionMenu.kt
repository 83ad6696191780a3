/*
 * Adapts a list of MenuItemImpl objects to a RecyclerView, one text row per item showing its
 * title, and reports taps to a MenuItemCallback by row position rather than by the item itself.
 */
package app.ui2

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuItemImpl
import com.talnodex.star.databinding.ItemTextBinding
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter

object ActionMenu {

    class Adapter(private val listener: MenuItemCallback, context: Context) :
        RecyclerAdapter<MenuItemImpl, ItemTextBinding>(context) {
        /**
         * Ids equal positions, so an id identifies a row slot, not a particular menu item.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemTextBinding) = binding.run {
            holder.itemView.setOnClickListener {
                listener.onMenuItemClick(holder.layoutPosition)
            }
            // Returning true consumes long presses so they trigger nothing else.
            holder.itemView.setOnLongClickListener {
                true
            }

        }

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemTextBinding,
            item: MenuItemImpl,
            payloads: MutableList<Any>
        ) {
            binding.run {
                textView.text = item.title
            }
        }

        override fun createBinding(parent: ViewGroup) =
            ItemTextBinding.inflate(inflater, parent, false)
    }

}
