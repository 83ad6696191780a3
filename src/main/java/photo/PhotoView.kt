package photo

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Shows a picture scaled to fit inside the view. */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
