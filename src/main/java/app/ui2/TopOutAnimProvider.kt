/*
 * Loads the reader's top-out animation resource through AppUtils with the held context on each
 * invocation.
 */
package app.ui2

import android.content.Context
import android.view.animation.Animation
import app.util.AppUtils
import com.talnodex.star.R

class TopOutAnimProvider(private val context: Context) : () -> Animation {
    override fun invoke(): Animation {
        return AppUtils.loadAnimation(context, R.anim.anim_readbook_top_out)
    }
}
