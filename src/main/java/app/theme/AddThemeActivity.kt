/*
 * Screen for creating or editing a custom reading theme. When the intent carries a "config_name"
 * extra, it loads that theme's colours, background and name into the swatches, otherwise it shows
 * defaults. It also lists the bundled "bg" asset images in a horizontal adapter whose
 * selectedPosition marks the chosen image. Colour picker results come back through onColorSelected
 * and are routed by request code. Each result updates one hex string field and its swatch, and a
 * day background colour clears any selected asset image.
 */
package app.theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.explore.category.ItemDecorationUtil
import app.util.SelectImageContract
import tellaLio.ViewUtils
import base.ui.BaseActivity
import color.TextColorHelper
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bumptech.glide.Glide
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityAddThemeBinding
import picker.ColorSelectListener
import reader.core.app.help.config.ReadBookConfig
import theme.ThemeDrawables

class AddThemeActivity: BaseActivity<ActivityAddThemeBinding>(),ColorSelectListener {

    companion object {
        const val NO_REQUEST = 0

        /**
         * Integer.toHexString gives eight digits only when the alpha byte is at least 0x10, and
         * substring(2) drops the first two, so 0xFF336699 becomes "ff336699" and then "#336699";
         * callers are expected to pass such opaque colours.
         */
        fun toHexColor(color: Int)="#"+Integer.toHexString(color).substring(2)
    }

    inner class BgAppAdapter: BaseBinderAdapter() {

        /**
         * -1 means no asset image is selected; otherwise it is an index into data.
         */
        var selectedPosition =-1

        init {
            // Items are asset file names, so every String item is drawn by this binder.
            addItemBinder(String::class.java, BgAppImageBinder(this))
        }
    }

    /**
     * Request codes 100 to 103 are matched one by one in onColorSelected to decide which field the
     * picked colour updates.
     */
    val requestTextColor = 100

    /**
     * A result with this code sets the day background colour and resets the image selection, not
     * an image.
     */
    val requestBgImage = 101

    val requestBgColorNight = 102

    val requestTextColorNight = 103

    var textColor : String ="#000000"

    var textColorNight: String = "#adadad"
    var bgColor: String="#000000"
    /**
     * Only assigned on the edit path, so it must not be read when no "config_name" extra was
     * supplied.
     */
    lateinit var bgStr: String
    var bgColorNight: String = "#000000"

    /**
     * 0 after a day background colour is picked, 1 for a bundled asset image matched by name, 2
     * for an image loaded from bgStr by Glide, -1 while unset.
     */
    var bgType: Int = -1

    var editId: Int =0

    var configIndex: Int = -1

    // The view binding is inflated lazily on first access
    val bindingDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAddThemeBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use by the factory function, after the activity instance exists.
     */
    val bgAdapter by lazy(BgAppAdapterFactory(this))

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts.
     */
    val imagePicker = registerForActivityResult(SelectImageContract(), BgAppItemListener(this))

    override val binding: ActivityAddThemeBinding get() {
       return bindingDelegate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (intent!=null) {
            // A non-empty name means an existing theme is being edited; an empty one leaves every
            // default in place.
            val name: String = intent.getStringExtra("config_name") ?: ""
            if (name.length>0) {
                editId = intent.getIntExtra("config_edit",editId)
                // Kept local, so it only fills the swatch; the textColor field keeps its default
                // until a colour is picked.
                val textColorExtra: String = intent.getStringExtra("config_textColor") ?: ""

                textColorNight = intent.getStringExtra("config_textColorNight") ?: textColorNight
                bgType = intent.getIntExtra("config_bgType",bgType)
                bgColorNight = intent.getStringExtra("config_bgStrNight") ?: bgColorNight
                bgStr = intent.getStringExtra("config_bgStr") ?: ""
                // Strip the "book_theme_add_config_" prefix to get the user-visible name
                binding.nameInput.setText(name.substring(22))
                // Must run after the name input is set, because findConfigIndex builds the lookup
                // name from that text.
                configIndex = findConfigIndex()
                if (bgType==2) {
                    Glide.with(this).load(bgStr).centerCrop().into(binding.ivThemeBg)
                    ViewUtils.gone(binding.addThemeBgImage)
                    ViewUtils.visible(binding.ivThemeBg)
                } else if (bgType==1) {
                    binding.nameLabel.text = bgStr.oO0OOo0(".")
                } else if (bgStr.length > 0) {
                    binding.addThemeBgColor.setText(bgStr)
                    binding.addThemeBgColor.setBackgroundColor(Color.parseColor(bgStr))
                    TextColorHelper.setTextColorForBackground(binding.addThemeBgColor, Color.parseColor(bgStr))
                }
                if (textColorExtra.length>0) {
                    binding.addThemeColor.text = textColorExtra
                    binding.addThemeColor.setBackgroundColor(Color.parseColor(textColorExtra))
                    TextColorHelper.setTextColorForBackground(binding.addThemeColor, Color.parseColor(textColorExtra))
                }
            }
        }
        // The night swatches are always filled, either from extras or from the defaults "#000000"
        // and "#adadad".
        binding.addThemeBgColorTvNight.text = bgColorNight
        binding.addThemeBgColorTvNight.setBackgroundColor(Color.parseColor(bgColorNight))
        binding.addThemeColorTvNight.text = textColorNight
        binding.addThemeColorTvNight.setBackgroundColor(Color.parseColor(textColorNight))
        TextColorHelper.setTextColorForBackground(binding.addThemeBgColorTvNight, Color.parseColor(bgColorNight))
        TextColorHelper.setTextColorForBackground(binding.addThemeColorTvNight, Color.parseColor(textColorNight))

        val dividerItemDecoration = ItemDecorationUtil(this)
        dividerItemDecoration.includeLast = false
        dividerItemDecoration.leadingSpace = false
        dividerItemDecoration.divider = ColorDrawable(ContextCompat.getColor(this, R.color.explore_rv_bg))
        dividerItemDecoration.dividerSize = 20
        ViewUtils.setBackground(binding.addThemeAppBgList, ThemeDrawables.getBackground(this))
        binding.addThemeAppBgList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Prevents stacking a second divider if this setup runs again on the same list.
        if (binding.addThemeAppBgList.itemDecorationCount==0) {
            binding.addThemeAppBgList.addItemDecoration(dividerItemDecoration)
        }
        binding.addThemeAppBgList.adapter = bgAdapter
        binding.titleText.setOnClickListener(ThemeActionClickListener(this,0))
        binding.firstFrame.setOnClickListener(ThemeActionClickListener(this,1))
        binding.thirdFrame.setOnClickListener(ThemeActionClickListener(this,2))
        binding.fourthFrame.setOnClickListener(ThemeActionClickListener(this,3))
        binding.secondFrame.setOnClickListener(ThemeActionClickListener(this,4))
        binding.fifthFrame.setOnClickListener(ThemeActionClickListener(this,5))
        binding.nameInput.addTextChangedListener(MultiTextWatcher(this,0))

        // Lists the file names under the "bg" assets folder; a null result skips filling the
        // adapter.
        val list = assets.list("bg")?.toMutableList()
        if (list != null) {
            bgAdapter.setList(list)
            if (bgType==1) {
                // indexOf returns -1 when the saved name is not among the assets, which leaves
                // nothing selected.
                bgAdapter.selectedPosition = bgAdapter.data.indexOf(bgStr)
            }
            // The bounds check keeps notify and scroll calls inside the adapter's current data.
            if (bgAdapter.selectedPosition != -1 && bgAdapter.selectedPosition < bgAdapter.data.size) {
                bgAdapter.notifyItemChanged(bgAdapter.selectedPosition)
                binding.addThemeAppBgList.scrollToPosition(bgAdapter.selectedPosition)
            }
        }
        // The same listener class also receives the image picker result registered above.
        bgAdapter.setOnItemClickListener(BgAppItemListener(this))
    }

    override fun onColorSelected(requestCode: Int, color: Int) {
        if (requestCode==requestTextColor) {
            textColor = toHexColor(color)
            binding.addThemeColor.text = textColor
            binding.addThemeColor.setBackgroundColor(color)
            TextColorHelper.setTextColorForBackground(binding.addThemeColor, color)
        } else if (requestCode==requestBgImage) {
            ViewUtils.visible(binding.addThemeBgImage)
            ViewUtils.gone(binding.ivThemeBg)
            bgColor = toHexColor(color)
            binding.addThemeBgColor.setText(bgColor)
            binding.addThemeBgColor.setBackgroundColor(color)
            binding.nameLabel.text=resources.getString(R.string.add_theme_choose_image)
            bgType=0
            TextColorHelper.setTextColorForBackground(binding.addThemeBgColor, color)
            // The old position is read before it is cleared, so that row can be redrawn without
            // its highlight.
            val position = bgAdapter.selectedPosition
            with(bgAdapter) {
                selectedPosition = -1
                if (position >= 0) {
                    notifyItemChanged(position)
                }
            }
            binding.addThemeAppBgList.scrollToPosition(0)
        } else if (requestCode==requestTextColorNight) {
            textColorNight = toHexColor(color)
            binding.addThemeColorTvNight.text = textColorNight
            binding.addThemeColorTvNight.setBackgroundColor(color)
            TextColorHelper.setTextColorForBackground(binding.addThemeColorTvNight, color)
        } else if (requestCode==requestBgColorNight) {
            bgColorNight = toHexColor(color)
            binding.addThemeBgColorTvNight.text = bgColorNight
            binding.addThemeBgColorTvNight.setBackgroundColor(color)
            TextColorHelper.setTextColorForBackground(binding.addThemeBgColorTvNight, color)
        }
    }

    // Position of the saved config whose name matches the current input, or -1
    fun findConfigIndex(): Int {
        var index = 0
        var configIndex = -1
        // The 22-character prefix here matches the substring(22) used when the edit name is shown;
        // for example, input "Sepia" matches the config named "book_theme_add_config_Sepia", and
        // the scan stops at the first match.
        for (item in ReadBookConfig.bgColorConfigList) if (item.name =="book_theme_add_config_${binding.nameInput.text}") {
            configIndex = index
            break
        } else index++
        return configIndex
    }
}
