package styles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain strip of the style dialog (above the style list). */
class ReadStyleTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
