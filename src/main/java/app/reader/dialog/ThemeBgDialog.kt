/*
 * Shows reading-background choices in five horizontal lists and writes each pick into the shared
 * ReadBookConfig state. Two lists split the stored configs by the "book_theme_add_config_" name
 * prefix. Picking a stored config changes the selected style. Picking a color reuses or creates
 * one added config and rewrites it. Picking an asset image edits the current config. Most picks
 * then recreate a ReadBookActivity host, and every way of dismissing the dialog saves the config
 * through onDismiss.
 */
package app.reader.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.AppHelpers
import com.chad.library.adapter.base.BaseBinderAdapter
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogDecriptionThemeBinding
import theme.ThemeDrawables
import app.explore.category.ItemDecorationUtil
import app.util.setEdgeEffectColor
import fh.sx.BaseDialogFragment
import reader.core.app.help.config.ReadBookConfig

/**
 * 阅读背景页面
 */
class ThemeBgDialog : BaseDialogFragment(R.layout.dialog_decription_theme, false) {

    /**
     * The pure and mine lists share one adapter class, as do the two color-string lists; only the
     * item source and click handler tell each pair apart.
     */
    private val pureAdapter by lazy { BgDialogAdapter() }
    private val colorAdapter by lazy { BgColorDialogAdapter() }
    private val imageAdapter by lazy { BgDialogImageAdapter() }
    private val selectImageAdapter by lazy { BgColorDialogAdapter() }
    private val mineAdapter by lazy { BgDialogAdapter() }
    /**
     * Binds from requireView, so the binding is only usable once the fragment's view exists.
     */
    val binding by AppHelpers.fragmentViewBinding(this) {
        DialogDecriptionThemeBinding.bind(it.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // One decoration instance is shared by all five lists. The count check keeps a list that
        // already has a decoration from getting a second divider.
        val transparent = ItemDecorationUtil(context)
        transparent.includeLast = false
        transparent.divider = ColorDrawable(ContextCompat.getColor(
            requireContext(),
            com.talnodex.star.R.color.explore_rv_bg
        ))
        transparent.dividerSize = 20
        with(binding.bgPureRv) {
            setEdgeEffectColor(ThemeDrawables.themeColor(this@ThemeBgDialog))
            layoutManager = LinearLayoutManager(this@ThemeBgDialog.context,LinearLayoutManager.HORIZONTAL,false)
            if (itemDecorationCount == 0) addItemDecoration(transparent)
            adapter = pureAdapter
        }

        with(binding.bgPureImage) {
            setEdgeEffectColor(ThemeDrawables.themeColor(this@ThemeBgDialog))
            layoutManager = LinearLayoutManager(this@ThemeBgDialog.context,LinearLayoutManager.HORIZONTAL,false)
            if (itemDecorationCount == 0) addItemDecoration(transparent)
            adapter = imageAdapter
        }

        with(binding.bgSelectColor) {
            setEdgeEffectColor(ThemeDrawables.themeColor(this@ThemeBgDialog))
            layoutManager = LinearLayoutManager(this@ThemeBgDialog.context,LinearLayoutManager.HORIZONTAL,false)
            if (itemDecorationCount == 0) addItemDecoration(transparent)
            adapter = colorAdapter
        }

        with(binding.bgSelectImage) {
            setEdgeEffectColor(ThemeDrawables.themeColor(this@ThemeBgDialog))
            layoutManager = LinearLayoutManager(this@ThemeBgDialog.context,LinearLayoutManager.HORIZONTAL,false)
            if (itemDecorationCount == 0) addItemDecoration(transparent)
            adapter = selectImageAdapter
        }

        with(binding.bgMineList) {
            setEdgeEffectColor(ThemeDrawables.themeColor(this@ThemeBgDialog))
            layoutManager = LinearLayoutManager(this@ThemeBgDialog.context,LinearLayoutManager.HORIZONTAL,false)
            if (itemDecorationCount == 0) addItemDecoration(transparent)
            adapter = mineAdapter
        }

        // Stored configs are split by name prefix: this list gets configs without the prefix, and
        // the mine list below gets only those with it.
        pureAdapter.setList(ReadBookConfig.bgColorConfigList.filterNot {
            it.name.startsWith("book_theme_add_config_")
        })
        colorAdapter.setList(requireContext().resources
            .getStringArray(R.array.dialog_bgcolor)
            .toList())
        selectImageAdapter.setList(requireContext().resources.getStringArray(R.array.dialog_bgcolor1)
            .toList())
        // AssetManager.list can return null, in which case the image list is left empty.
        requireContext().assets.list("bg")?.let { imageAdapter.setList(it.toList()) }
        mineAdapter.setList(ReadBookConfig.bgColorConfigList.filter { it.name.startsWith("book_theme_add_config_") })

        pureAdapter.setOnItemClickListener { _, _, position  ->
            val config = pureAdapter.getItem(position) as ReadBookConfig.Config
            // The pick is stored as a position in configList, so the item must be the same object
            // found there.
            ReadBookConfig.styleSelect = ReadBookConfig.configList.indexOf(config)
            (activity as? reading.ui.book.read.ReadBookActivity)?.recreate()
        }
        imageAdapter.setOnItemClickListener { _, _, position ->
            try {
                val config = ReadBookConfig.durConfig
                val item = imageAdapter.getItem(position) as String
                // Points the current config at the chosen file under the app's bg asset folder; an
                // image pick goes with bgType 1.
                config.textImgPath = "file:///android_asset/bg/$item"
                config.bgType = 1
                ReadBookConfig.upBg()
            } catch (e: Exception) {

            }
        }


        mineAdapter.setOnItemClickListener { _, _, position  ->
            val config = mineAdapter.getItem(position) as ReadBookConfig.Config
            ReadBookConfig.styleSelect = ReadBookConfig.configList.indexOf(config)
            (activity as? reading.ui.book.read.ReadBookActivity)?.recreate()
        }

        colorAdapter.setOnItemClickListener { _, _, position  ->
            val item = colorAdapter.getItem(position) as String
            // Entries must be color strings Android can parse; for example "#FFFFFF" gives the int
            // -1.
            val color = item.toColorInt()
            val config = addThemeConfig("color")
            config.textBackgroundColor = color
            config.textColor = getThemeColorByBgXa(color)
            config.bgType = 0
            // Stores the color int's decimal text, so "#FFFFFF" becomes "-1". The image path is
            // cleared so the plain color applies.
            config.bgStr = color.toString()
            config.textImgPath = null
            ReadBookConfig.upBg()
            (activity as? reading.ui.book.read.ReadBookActivity)?.recreate()
        }


        selectImageAdapter.setOnItemClickListener { _, _, position ->
            val item = selectImageAdapter.getItem(position) as String
            val color = item.toColorInt()
            // Shares the single added config with the color list. A pick here renames that config
            // to the "image" suffix even if it was last used for a color.
            val config = addThemeConfig("image")
            config.apply {
                textBackgroundColor = color
                textColor = getThemeColorByBgXa(color)
                bgType = 0
                bgStr = textBackgroundColor.toString()
                textImgPath = null
                // Runs before recreate, so the background is refreshed first.
                ReadBookConfig.upBg()
            }
            (activity as? reading.ui.book.read.ReadBookActivity)?.recreate()
        }

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()

        }
        binding.btnSave.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnReset.setOnClickListener {
            // Dismissing after the reset also triggers the save in onDismiss.
            ReadBookConfig.originalIndexConfig()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Linear scan that returns the first configList index whose name contains the added-config
     * prefix, or -1 when none does.
     */
    fun findAddedConfigIndex(): Int {
        for (i in ReadBookConfig.configList.indices) {
            if (ReadBookConfig.configList[i].name.contains("book_theme_add_config_")) {
                return i
            }
        }
        return -1
    }
    /**
     * Selects the first added config if there is one; otherwise it appends a fresh Config and
     * selects the new last index. For example, with five configs and none added, a new one goes at
     * index 5 and styleSelect becomes 5. Through this path only one added config is ever created.
     */
    fun addThemeConfig(name: String): ReadBookConfig.Config {
        val addConfigIndex = findAddedConfigIndex()
        if (addConfigIndex >= 0) {
            ReadBookConfig.styleSelect = addConfigIndex
        } else {
            ReadBookConfig.configList.add(ReadBookConfig.Config())
            ReadBookConfig.styleSelect = ReadBookConfig.configList.lastIndex
        }
        ReadBookConfig.durConfig.name = "book_theme_add_config_${name}"
        return ReadBookConfig.durConfig
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal persists the config, including the close and save buttons.
        ReadBookConfig.save()
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set after super.onStart, when the dialog window exists. The dim is
        // removed and padding cleared, and the dialog is pinned to the bottom at full width and
        // content height.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.color.background)
            window.decorView.setPadding(0, 0, 0, 0)
            val attr = window.attributes
            attr.dimAmount = 0f
            attr.gravity = Gravity.BOTTOM
            window.attributes = attr
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Each adapter registers a binder for a single item class, so its list may hold only that
     * type.
     */
    class BgDialogImageAdapter : BaseBinderAdapter() {
        init {
            addItemBinder(String::class.java,  ThemeBgStyleAdapter())
        }
    }
    class BgDialogAdapter : BaseBinderAdapter() {
        init {
            addItemBinder(ReadBookConfig.Config::class.java,  MenuAction())
        }
    }

    class BgColorDialogAdapter : BaseBinderAdapter() {
        init {
            addItemBinder(String::class.java,  DeleteBackupTask())
        }
    }
}
