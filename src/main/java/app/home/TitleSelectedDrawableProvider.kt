/*
 * Loads the bg_title_selected drawable from the binder's context each time it is invoked, rather
 * than caching it.
 */
package app.home

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.talnodex.star.R

internal class TitleSelectedDrawableProvider(
    private val binder: PopularNovelBinder,
) : () -> Drawable? {
    override fun invoke(): Drawable? = ContextCompat.getDrawable(binder.context, R.drawable.bg_title_selected)
}
