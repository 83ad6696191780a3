/*
 * Six rows, one per header and footer place, each labelled "place: tip name". A pick from a row's
 * list writes ReadBookConfig.tips at the row's index, refreshes that label and posts a refresh;
 * storage is written only once, when the dialog is dismissed.
 */
package app.reader.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogTipConfigBinding
import fh.sx.BaseDialogFragment
import reader.core.app.help.config.ReadBookConfig

/**
 * The page's tips (from the style dialog): for each place of the header and the footer (left,
 * middle, right) what it shows, picked from a list; each pick is posted on "upConfig"; closing
 * saves.
 */
class TipConfigDialog : BaseDialogFragment(R.layout.dialog_tip_config) {

    val binding by AppHelpers.fragmentViewBinding(this) { DialogTipConfigBinding.bind(it.requireView()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val places = resources.getStringArray(R.array.read_tip_places)
        val names = resources.getStringArray(R.array.read_tip_names)
        // Row i and text i edit tips[i], so places must hold at least six entries, in the rows'
        // order.
        val rows = listOf(binding.optionRow1, binding.optionRow2, binding.optionRow3, binding.optionRow4, binding.optionRow5, binding.optionRow6)
        val texts = listOf(binding.optionText1, binding.optionText2, binding.optionText3, binding.optionText4, binding.optionText5, binding.optionText6)
        fun upText(index: Int) {
            // tips[index] is an index into names, so each stored tip must stay below the size of
            // names; for example, tip 4 needs at least five names.
            texts[index].text = "${places[index]}: ${names[ReadBookConfig.tips[index]]}"
        }
        rows.forEachIndexed { index, row ->
            upText(index)
            row.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setTitle(places[index])
                    .setItems(names) { _, which ->
                        ReadBookConfig.tips[index] = which
                        upText(index)
                        // The label is updated before posting, so the dialog shows the pick even
                        // if nothing listens on the bus.
                        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(2))
                    }
                    .show()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // All picks made while the dialog was open are saved here in one go.
        ReadBookConfig.save()
    }
}
