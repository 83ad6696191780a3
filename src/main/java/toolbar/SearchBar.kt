package toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import widget.CheckBoxView

/**
 * The select bar under a list, with its select-all box; user presses on it go to [callback]
 * (CheckChangeListener kind 1 is that listener).
 */
class SearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Callback {
        fun onCheckedChange(isChecked: Boolean)
    }

    var callback: Callback? = null

    val selectAll = CheckBoxView(context)

    init {
        orientation = HORIZONTAL
        addView(selectAll)
    }
}
