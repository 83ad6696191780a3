package app.reader.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogClickActionConfigBinding
import common.utils.getPrefInt
import fh.sx.BaseDialogFragment
import app.util.AppUtils

/**
 * The page's click actions (from the style dialog): the page split in nine regions, each showing
 * its action; a tap picks another from [actionNames] (kept in the region's pref, read by the
 * page on each tap).
 */
class ClickActionHost : BaseDialogFragment(R.layout.dialog_click_action_config) {

    val binding by AppHelpers.fragmentViewBinding(this) { DialogClickActionConfigBinding.bind(it.requireView()) }

    fun actionNames(): Array<String> = resources.getStringArray(R.array.read_click_actions)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener { dismissAllowingStateLoss() }
        val regions = listOf(
            binding.titleView, binding.labelView, binding.valueView,
            binding.infoView, binding.nameView, binding.hintView,
            binding.detailView, binding.tipView, binding.footerView
        )
        regions.forEachIndexed { region, textView ->
            textView.text = actionNames()[action(requireContext(), region)]
            textView.setOnClickListener {
                val update: (Int) -> Unit = if (keys[region] == "clickActionMiddleRight") {
                    ClickActionLabelUpdater(this, textView)
                } else {
                    { which -> saveAction(region, which, textView) }
                }
                AlertDialog.Builder(requireContext())
                    .setItems(actionNames()) { _, which -> update(which) }
                    .show()
            }
        }
    }

    private fun saveAction(region: Int, which: Int, textView: TextView) {
        AppUtils.saveClickAction(which, this, keys[region])
        textView.text = actionNames()[which]
    }

    companion object {
        /** The regions' prefs, row by row from the top left. */
        val keys = listOf(
            "clickActionTopLeft", "clickActionTopCenter", "clickActionTopRight",
            "clickActionMiddleLeft", "clickActionMiddleCenter", "clickActionMiddleRight",
            "clickActionBottomLeft", "clickActionBottomCenter", "clickActionBottomRight"
        )

        /**
         * The action of [region] (an index of [actionNames]: 0 menu, 1 next page, 2 previous page,
         * 3 next chapter, 4 previous chapter); by default the left column turns back, the right
         * one forward and the middle one shows the menu.
         */
        fun action(context: Context, region: Int): Int =
            context.getPrefInt(intArrayOf(2, 0, 1)[region % 3], keys[region])
    }
}
