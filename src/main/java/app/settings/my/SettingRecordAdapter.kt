/*
 * Shows reading records as list rows. `createBinding` inflates the row layout, and `bindItem`
 * fills each row's title and cover from the record. `bindClicks` attaches nothing, so this adapter
 * gives rows no click behavior of its own.
 */
package app.settings.my

import android.content.Context
import android.view.ViewGroup
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow
import app.util.LocaleUtils
import com.talnodex.star.databinding.ItemRecordSettingListBinding

/**
 * 阅读记录 列表适配器
 */
class SettingRecordAdapter(context: Context) :
    RecyclerAdapter<ReadRecordShow, ItemRecordSettingListBinding>(context) {

    /**
     * Left empty: no listener is set on the holder or the binding here.
     */
    override fun bindClicks(
        holder: ItemViewHolder,
        binding: ItemRecordSettingListBinding,
    ) {
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemRecordSettingListBinding,
        item: ReadRecordShow,
        payloads: MutableList<Any>,
    ) {
        with(binding) {

            // The title goes through `LocaleUtils.toTraditionalIfNeeded`, so the shown name can
            // differ from the stored `bookName`.
            tvTitle.text = LocaleUtils.toTraditionalIfNeeded(item.bookName)

            // `payloads` is never read, so every bind, partial ones included, reloads both the
            // title and the cover.
            iconView.load(item.cover, item.bookName, item.author, false, item.origin)
        }
    }

    /**
     * `attachToParent` is false because the `RecyclerView` adds the returned row to the parent
     * itself.
     */
    override fun createBinding(parent: ViewGroup) =
        ItemRecordSettingListBinding.inflate(inflater, parent, false)


}
