/*
 * Wraps an AlertDialog.Builder set to the number picker layout. Callers set the title and optional
 * bounds first. show then wires OK to a PickerClickListener carrying the callback, shows the
 * dialog, finds its NumberPicker and copies over whichever of min, max and current value are
 * non-null.
 */
package numberpicker

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import app.util.AppUtils
import com.talnodex.star.R
import kotlin.jvm.functions.Function1
import picker.PickerClickListener

/**
 * 数字选择对话框
 */
class NumberPickerDialog(context: Context) {

    val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(R.layout.dialog_number_picker)
    var picker: NumberPicker? = null
    var maxValue: Int? = null
    var minValue: Int? = null
    var currentValue: Int? = null

    fun setTitle(title: String) {
        builder.setTitle(title)
    }

    fun show(block: Function1<*, *>) {
        builder.setPositiveButton(R.string.ok, PickerClickListener(3, this, block))
            .setNegativeButton(R.string.cancel, null)

        val dialog = builder.show()
        AppUtils.setupDialog(dialog)
        // The picker only exists once the dialog is shown; if it is missing, no values are
        // applied.
        picker = dialog.findViewById<View>(R.id.number_picker) as NumberPicker?
        val picker = picker ?: return
        minValue?.let { picker.minValue = it }
        maxValue?.let { picker.maxValue = it }
        // The value is set after the bounds, so NumberPicker checks it against the new range.
        currentValue?.let { picker.value = it }
    }

}
