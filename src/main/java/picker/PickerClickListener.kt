package picker

import android.content.DialogInterface
import kotlin.jvm.functions.Function1
import numberpicker.NumberPickerDialog

/** A dialog button of a picker, by [kind]: 3 is the number picker's OK, which hands [block] the value picked. */
class PickerClickListener(
    private val kind: Int,
    private val target: Any,
    private val block: Function1<*, *>,
) : DialogInterface.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            3 -> {
                val picker = (target as NumberPickerDialog).picker ?: return
                // A value still being typed is taken in first.
                picker.clearFocus()
                (block as Function1<Int, Any?>).invoke(picker.value)
            }
        }
    }
}
