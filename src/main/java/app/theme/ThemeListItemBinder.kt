/*
 * Binds each theme Config to a list row: a scaled background preview, a trimmed name, and a swatch
 * showing the text colour. The row's delete, edit and settings buttons get click handlers that
 * share the owning adapter and its activity.
 */
package app.theme

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import reader.core.app.help.config.ReadBookConfig.Config
import app.recycler.binder.BaseItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.talnodex.star.databinding.ItemThemeListBinding
import tellaLio.ViewUtils

class ThemeListItemBinder(private val adapter: MineThemeActivity.BgDialogAdapter) :
    BaseItemBinder<Config, ItemThemeListBinding>() {

    override fun convert(holder: BinderVBHolder<ItemThemeListBinding>, item: Config) {
        val binding = holder.dataBinding
        val activity = adapter.activity
        binding.ivThemeBg.setImageDrawable(item.curBgDrawable(50, 100))
        // Drops the first 22 characters, so every name must be at least that long or substring
        // throws.
        binding.themeName.text = item.name.substring(22)
        val textColor = item.textColor
        binding.themeTvColor.setText(textColor)
        // textColor must be a string that Color.parseColor accepts, such as "#FF0000".
        binding.themeTvColor.setBackgroundColor(Color.parseColor(item.textColor))
        ViewUtils.setTextColorForBackground(binding.themeTvColor, Color.parseColor(item.textColor))
        binding.themeDelete.setOnClickListener(ThemeItemClickListener(adapter, item, this, holder, activity))
        binding.themeEdit.setOnClickListener(PathItemClicks.ItemClickListener(8, this, item))
        binding.themeSetting.setOnClickListener(PathItemClicks.ItemMenuClickListener(adapter, 8, item, activity))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemThemeListBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return ItemThemeListBinding.inflate(layoutInflater, parent, false)
    }
}
