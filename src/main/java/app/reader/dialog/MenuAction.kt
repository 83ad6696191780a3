/*
 * Draws one reading style of a list as a small preview: convert takes the item as a
 * ReadBookConfig.Config and shows its current background in the item's image.
 */
package app.reader.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnodex.star.databinding.ItemThemeBgStyleBinding
import reader.core.app.help.config.ReadBookConfig

/** A style of the background dialog's lists: a circle of its background. */
class MenuAction : ThemeAdapter.ItemBinder() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemThemeBgStyleBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // The cast holds because ThemeAdapter.ItemBinder makes every holder a BinderVBHolder over
        // the binding from onCreateViewBinding.
        val binding = (holder as QuickViewBindingItemBinder.BinderVBHolder<*>).viewBinding as ItemThemeBgStyleBinding
        binding.styleView.setImageDrawable((item as ReadBookConfig.Config).curBgDrawable(100, 150))
    }
}
