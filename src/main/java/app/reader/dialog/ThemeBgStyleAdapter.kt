/*
 * Binds each background style item by reading an image from the app assets' bg folder and showing
 * it center-cropped in the item's style view with Glide.
 */
package app.reader.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.talnodex.star.databinding.ItemThemeBgStyleBinding
import java.io.File

class ThemeBgStyleAdapter : ThemeAdapter.ItemBinder() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemThemeBgStyleBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The holder must be a BinderVBHolder wrapping an ItemThemeBgStyleBinding, and the item must
     * be a String file name; otherwise the casts throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val viewBinding = (holder as QuickViewBindingItemBinder.BinderVBHolder<*>)
        val item = item as String
        val binding = viewBinding.viewBinding as ItemThemeBgStyleBinding
        val context = getContext()
        var inputStream = getContext().assets.open("bg" + File.separator + item)
        // The whole asset is read into memory, and use closes the stream before Glide gets the
        // bytes; a missing file makes open throw.
        val bytes = inputStream.use { it.readBytes() }
        Glide.with(context).load(bytes).centerCrop().into(binding.styleView)
    }
}
