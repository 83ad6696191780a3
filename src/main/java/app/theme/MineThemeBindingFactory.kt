/*
 * Inflates the mine-theme screen binding when invoked, optionally making its root the activity's
 * content view.
 */
package app.theme

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.ActivityMineThemeBinding

class MineThemeBindingFactory(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : Function0<ViewBinding> {
    override fun invoke(): ActivityMineThemeBinding {
        val layoutInflater = activity.layoutInflater
        val inflate = ActivityMineThemeBinding.inflate(layoutInflater)
        // When false, this code leaves the root detached for the caller to attach.
        if (setContentView) {
            activity.setContentView(inflate.root)
        }
        return inflate
    }
}
