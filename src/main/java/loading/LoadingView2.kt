package loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Spinning loading indicator: shown by [startLoading], hidden by [stopLoading]. */
class LoadingView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun startLoading() {
        visibility = VISIBLE
    }

    fun stopLoading() {
        visibility = GONE
    }

    /** Hides the indicator once its work is done (as [stopLoading]). */
    fun hide() = stopLoading()
}
