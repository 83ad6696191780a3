/*
 * Loads the reader's bottom-in animation resource through AppUtils, using the stored context on
 * every invocation.
 */
package app.ui2

import android.content.Context
import android.view.animation.Animation
import app.util.AppUtils
import com.talnodex.star.R

class BottomInAnimProvider(private val context: Context) : () -> Animation {
    override fun invoke(): Animation {
        return AppUtils.loadAnimation(context, R.anim.anim_readbook_bottom_in)
    }
}
