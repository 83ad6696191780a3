package check

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A radio button shown as a plain text choice, without the round button. */
class RadioCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {

    init {
        buttonDrawable = null
    }
}
