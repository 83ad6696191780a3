/*
 * Supplies the selected-tab background for a GenderClassifyBinder, loading it from that binder's
 * context on each call; the result is nullable.
 */
package app.home

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.talnodex.star.R

class SelectedDrawableLambda(private val binder: GenderClassifyBinder):Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return ContextCompat.getDrawable(binder.context,
            R.drawable.bg_title_selected
        )
    }
}
