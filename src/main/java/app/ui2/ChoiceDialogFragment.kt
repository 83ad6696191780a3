package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The search-in-book menu of the reading screen (hidden until a search runs). Its options
 * (ClickHandler) and results join with the content search.
 */
class ChoiceDialogFragment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
