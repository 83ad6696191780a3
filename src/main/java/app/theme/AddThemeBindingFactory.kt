/*
 * Inflates the add-theme screen binding when invoked, optionally making its root the activity's
 * content view.
 */
package app.theme

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.ActivityAddThemeBinding

class AddThemeBindingFactory(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : Function0<ViewBinding> {
    override fun invoke(): ActivityAddThemeBinding {
        val layoutInflater = activity.layoutInflater
        val inflate = ActivityAddThemeBinding.inflate(layoutInflater)
        // When false, the root is left detached and the caller must attach it.
        if (setContentView) {
            activity.setContentView(inflate.root)
        }
        return inflate
    }
}
