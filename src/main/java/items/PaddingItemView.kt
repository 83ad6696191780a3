/*
 * One settings row built in code: the title with the current value, then minus, a stretching seek
 * bar and plus. The title is refreshed on every progress change. onChanged fires only when the
 * user finishes a drag or taps a step button; setting progress from code does not call it.
 */
package items

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * A value row of the reading settings (a text size, a spacing, a padding): its title and value,
 * "−" and "+" that step it by one, and a seek bar. [onChanged] gets each value the user sets.
 */
class PaddingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    val minusView = TextView(context).apply { text = "−"; setPadding(24, 0, 24, 0) }
    val seekBar = SeekBar(context)
    val plusView = TextView(context).apply { text = "+"; setPadding(24, 0, 24, 0) }

    var onChanged: ((Int) -> Unit)? = null

    var title: CharSequence = ""
        set(value) {
            field = value
            upTitle()
        }

    var max: Int
        get() = seekBar.max
        set(value) { seekBar.max = value }

    var progress: Int
        get() = seekBar.progress
        set(value) {
            seekBar.progress = value
            upTitle()
        }

    init {
        orientation = HORIZONTAL
        addView(titleView)
        addView(minusView)
        // Width 0 with weight 1 lets the seek bar take whatever space the other three views leave.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(plusView)
        minusView.setOnClickListener { set(progress - 1) }
        plusView.setOnClickListener { set(progress + 1) }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = upTitle()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChanged?.invoke(seekBar.progress)
            }
        })
    }

    private fun set(value: Int) {
        // Steps outside 0..max are dropped without a callback, so at progress 0 the minus button
        // does nothing.
        if (value < 0 || value > max) return
        progress = value
        onChanged?.invoke(value)
    }

    private fun upTitle() {
        // Shows the title and value joined by a space, e.g. "Text size 18".
        titleView.text = "$title ${seekBar.progress}"
    }
}
