/*
 * Binds one bundled background image name to a list row. It reads that file's bytes from the app
 * assets under the bg folder and hands them to Glide with center cropping. It shows the name
 * without its extension and shows the selection marker only when the row's position equals the
 * owning adapter's selectedPosition, which BgAppItemListener moves on each tap.
 */
package app.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.gone
import app.util.visible
import binder.ViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bumptech.glide.Glide
import com.talnodex.star.databinding.ItemBgImageAppBinding
import java.io.File

class BgAppImageBinder(val adapter: AddThemeActivity.BgAppAdapter) :
    ViewBindingItemBinder<String, ItemBgImageAppBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemBgImageAppBinding =
        ItemBgImageAppBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBgImageAppBinding>, item: String) {
        val binding = holder.viewBinding
        val inputStream = context.assets.open("bg${File.separator}$item")
        val bytes = inputStream.use { it.readBytes() }
        Glide.with(context).load(bytes)
            .centerCrop()
            .into(binding.ivBg)
        // For an item such as "forest.jpg" the label reads "forest"; a name with no dot is shown
        // whole.
        binding.tvName.text = item.substringBefore(".")

        if (holder.layoutPosition == adapter.selectedPosition) {
            binding.selectImg.visible()
        } else {
            binding.selectImg.gone()
        }
    }
}
