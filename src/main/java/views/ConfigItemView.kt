package views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A plain row of the tips dialog (its header-line and colour rows, not used yet). */
class ConfigItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
