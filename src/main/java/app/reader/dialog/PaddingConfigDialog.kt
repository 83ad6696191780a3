/*
 * Binds six padding rows and a footer-line switch to ReadBookConfig. Each row's change writes its
 * config field at once, and the first three rows also post on the shared bus so the page can
 * restyle while the dialog is open. The config is written to storage only once, when the dialog
 * closes.
 */
package app.reader.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogReadPaddingBinding
import fh.sx.BaseDialogFragment
import items.PaddingItemView
import reader.core.app.help.config.ReadBookConfig

/**
 * The page's paddings (from the style dialog): the body's top, bottom, left and right, the
 * header's bottom, the footer's left, and the footer line. Each change is posted on "upConfig";
 * closing saves.
 */
class PaddingConfigDialog : BaseDialogFragment(R.layout.dialog_read_padding) {

    val binding by AppHelpers.fragmentViewBinding(this) { DialogReadPaddingBinding.bind(it.requireView()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressRingSecond.checked = ReadBookConfig.showFooterLine
        binding.progressRingSecond.setOnClickListener {
            // The check state is flipped by hand on each click, then handed along with the view to
            // the footer-line listener.
            binding.progressRingSecond.checked = !binding.progressRingSecond.checked
            FooterLineToggleListener(binding.progressRingSecond, binding.progressRingSecond.checked)
        }
        binding.paddingItemFirst.init(R.string.padding_top, ReadBookConfig.paddingTop) {
            ReadBookConfig.paddingTop = it
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(10, 5))
        }
        binding.paddingItemSecond.init(R.string.padding_bottom, ReadBookConfig.paddingBottom) {
            ReadBookConfig.paddingBottom = it
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(10, 5))
        }
        binding.paddingItemThird.init(R.string.padding_left, ReadBookConfig.paddingLeft) {
            ReadBookConfig.paddingLeft = it
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(10, 5))
        }
        // These three rows take listener objects in place of inline lambdas; each one receives the
        // row's new value.
        binding.paddingItemFourth.init(R.string.padding_right, ReadBookConfig.paddingRight, PaddingRightListener)
        binding.paddingItemFifth.init(R.string.header_padding_bottom, ReadBookConfig.headerPaddingBottom, HeaderPaddingBottomListener)
        binding.paddingItemSixth.init(R.string.footer_padding_left, ReadBookConfig.footerPaddingLeft, FooterPaddingLeftListener)
    }

    /**
     * Shared setup for each row: every row ranges from 0 to 100 and starts at the config's current
     * value.
     */
    private fun PaddingItemView.init(titleRes: Int, value: Int, listener: (Int) -> Unit) {
        title = getString(titleRes)
        max = 100
        progress = value
        onChanged = listener
    }

    override fun onStart() {
        super.onStart()
        // The dialog sits at the bottom of the screen at full width, leaving the page above
        // visible while the paddings change.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // One save covers every change made while the dialog was open; dismissing it by any route
        // reaches this.
        ReadBookConfig.save()
    }
}
