/*
 * Builds the reader's style dialog from the current ReadBookConfig values and writes each change
 * straight back into it. Slider and style changes update ReadBookConfig, then post a list of ints
 * on the "upConfig" LiveEventBus channel so listeners outside the dialog redraw. The other items
 * only open their own dialogs. StyleAdapter lists configList in order, so an item's position is
 * the style index used on tap and on long press. ReadBookConfig.save runs once, when the dialog is
 * dismissed.
 */
package app.reader.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.cache.AppConfig
import app.font.FontSelectDialog
import AppHolder.AppContextHolder
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogReadBookStyleBinding
import com.talnodex.star.databinding.ItemReadStyleBinding
import common.utils.getPrefInt
import fh.sx.BaseDialogFragment
import reader.core.app.help.config.ReadBookConfig

/**
 * The reader's style dialog (from the reading menu): brightness, text size, line spacing, the
 * styles of [ReadBookConfig.configList] (tap: use it; long press: its background), and the
 * padding, background, font, tips and click-action dialogs. Each change is posted on "upConfig"; closing saves.
 */
class BrightnessConfigFragment : BaseDialogFragment(R.layout.dialog_read_book_style) {

    val binding by AppHelpers.fragmentViewBinding(this) { DialogReadBookStyleBinding.bind(it.requireView()) }

    /**
     * Lazy, so StyleAdapter's requireContext call happens on first use in onFragmentCreated, when
     * the fragment is attached; built any earlier it would throw.
     */
    private val styleAdapter by lazy { StyleAdapter() }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // Night mode and day mode keep separate brightness prefs, and either one defaults to 100
        // when unset.
        val brightness = context.getPrefInt(100, if (AppConfig.isNightMode) "nightBrtncss" else "brightness")
        binding.dragProgress.setProgress(brightness)
        binding.dragProgress.setOnProgressListener(BrightnessChangeListener(this))
        with(binding.paddingItemFirst) {
            title = getString(R.string.text_size)
            max = 45
            // The slider runs 0 to 45 for sizes 5 to 50: a text size of 20 shows progress 15, and
            // dragging to 25 stores 30.
            progress = ReadBookConfig.textSize - 5
            onChanged = {
                ReadBookConfig.textSize = it + 5
                LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(8, 5))
            }
        }
        with(binding.paddingItemThird) {
            title = getString(R.string.line_size)
            max = 30
            // Unlike text size, the slider value is the line spacing itself, 0 to 30, with no
            // offset.
            progress = ReadBookConfig.lineSpacingExtra
            onChanged = LineSpacingExtraListener
        }
        binding.styleItemFirst.text = getString(R.string.padding)
        binding.styleItemFirst.setOnClickListener {
            PaddingConfigDialog().show(parentFragmentManager, "paddingConfig")
        }
        binding.styleItemSecond.text = getString(R.string.background)
        binding.styleItemSecond.setOnClickListener {
            ThemeBgDialog().show(parentFragmentManager, "themeBg")
        }
        binding.styleItemThird.text = getString(R.string.font)
        binding.styleItemThird.setOnClickListener {
            FontSelectDialog().show(parentFragmentManager, "fontSelect")
        }
        binding.styleItemFourth.text = getString(R.string.tips)
        binding.styleItemFourth.setOnClickListener {
            TipConfigDialog().show(parentFragmentManager, "tipConfig")
        }
        binding.styleItemFifth.text = getString(R.string.click_actions)
        binding.styleItemFifth.setOnClickListener {
            ClickActionHost().show(parentFragmentManager, "clickAction")
        }
        binding.recyclerViewStyle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewStyle.adapter = styleAdapter
        styleAdapter.setItems(ReadBookConfig.configList)
        styleAdapter.setOnItemClickListener { holder, _ ->
            ReadBookConfig.styleSelect = holder.layoutPosition
            upStyle()
        }
    }

    /** Sets the window's brightness, [value] in percent. */
    fun setScreenBrightness(value: Int) {
        // Does nothing when the fragment has no activity, for example after it is detached.
        val window = activity?.window ?: return
        val params = window.attributes
        // Clamped to 1..100 and scaled to the window's 0..1 range: 37 gives 0.37, 0 gives 0.01 and
        // 150 gives 1.0. It changes only this activity's window.
        params.screenBrightness = value.coerceIn(1, 100) / 100f
        window.attributes = params
    }

    private fun upStyle() {
        // Re-reads both sliders after a style switch so they show the values ReadBookConfig now
        // returns for the selected style.
        binding.paddingItemFirst.progress = ReadBookConfig.textSize - 5
        binding.paddingItemThird.progress = ReadBookConfig.lineSpacingExtra
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(1, 2, 5))
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; the panel sits at the bottom,
        // full width, as tall as its content.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saving once here covers every change this dialog made through ReadBookConfig.
        ReadBookConfig.save()
    }

    /** The styles, each a circle of its background. */
    inner class StyleAdapter : RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireContext()) {
        override fun createBinding(parent: ViewGroup): ItemReadStyleBinding = ItemReadStyleBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemReadStyleBinding, item: ReadBookConfig.Config, payloads: MutableList<Any>) {
            binding.styleView.setImageDrawable(item.curBgDrawable(100, 150))
            binding.styleView.editMode = true
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            // Only the long press is bound per item; taps reach the click listener set in
            // onFragmentCreated.
            binding.styleView.setOnLongClickListener(ReadStyleLongClickListener(true, binding, this@BrightnessConfigFragment, holder))
        }
    }

    companion object {
        /** A long press on style [position] (in edit mode): it becomes the style in use and its background dialog opens. */
        @JvmStatic
        fun onItemLongClick(fragment: BrightnessConfigFragment, position: Int) {
            // Does the same as a tap, then opens the background dialog for the style now in use.
            ReadBookConfig.styleSelect = position
            fragment.upStyle()
            ThemeBgDialog().show(fragment.parentFragmentManager, "themeBg")
        }
    }
}
