/*
 * Draws one colour entry of a list as a circle: the binder inflates the shared style item, and
 * convert fills its image with a flat colour parsed from the item.
 */
package app.reader.dialog

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnodex.star.databinding.ItemThemeBgStyleBinding

/** A colour ("#RRGGBB") of the background dialog's colour lists: a circle of it. */
class DeleteBackupTask : ThemeAdapter.ItemBinder() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemThemeBgStyleBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // The holder is the BinderVBHolder that ThemeAdapter.ItemBinder creates, so its binding is
        // the one inflated above.
        val binding = (holder as QuickViewBindingItemBinder.BinderVBHolder<*>).viewBinding as ItemThemeBgStyleBinding
        binding.styleView.setImageDrawable(ColorDrawable((item as String).toColorInt()))
    }
}
