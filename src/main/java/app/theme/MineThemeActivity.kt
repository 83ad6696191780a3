/*
 * Lists the user's own reading themes by keeping only the bgColorConfigList entries whose name
 * starts with the user-theme prefix. These entries are fed to a binder adapter whose rows
 * ThemeListItemBinder draws. The screen then shows either the list or an empty image, depending on
 * whether anything matched. A title tap is routed to ClickDispatcher with action code 7.
 */
package app.theme

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setEdgeEffectColor
import app.util.gone
import app.util.visible
import app.click.dispatch.ClickDispatcher
import com.chad.library.adapter.base.BaseBinderAdapter
import com.talnodex.star.databinding.ActivityMineThemeBinding
import kotlin.LazyThreadSafetyMode
import reader.core.app.help.config.ReadBookConfig
import theme.ThemeDrawables
import base.ui.BaseActivity

class MineThemeActivity : BaseActivity<ActivityMineThemeBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityMineThemeBinding.inflate(layoutInflater) }

    private val adapter by lazy { BgDialogAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rvTheme.setEdgeEffectColor(ThemeDrawables.themeColor(this))
        binding.rvTheme.layoutManager = LinearLayoutManager(this)
        binding.rvTheme.adapter = adapter
        // User-created themes are stored under this name prefix
        val list = ReadBookConfig.bgColorConfigList.filter { it.name.startsWith("book_theme_add_config_") }
        adapter.setList(list.toMutableList())

        if (list.isNotEmpty()) {
            binding.rvTheme.visible()
            binding.imgEmpty.gone()
        } else {
            binding.rvTheme.gone()
            binding.imgEmpty.visible()
        }
        binding.titleText.setOnClickListener(ClickDispatcher(this, 7))
    }

    inner class BgDialogAdapter : BaseBinderAdapter() {

        /**
         * Index of the first configList entry whose name contains the prefix, or -1 if none does;
         * it uses contains rather than startsWith and is recomputed on every read.
         */
        val customConfigIndex: Int
            get() {
                var index = 0
                for (config in ReadBookConfig.configList) {
                    if (config.name.contains("book_theme_add_config_")) {
                        return index
                    }
                    index += 1
                }
                return -1
            }

        init {
            // Rows hold ReadBookConfig.Config items, and the binder gets this adapter so it can
            // reach customConfigIndex.
            addItemBinder(ReadBookConfig.Config::class.java, ThemeListItemBinder(this))
        }
    }
}
