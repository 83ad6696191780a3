/*
 * Inflates the translucent activity layout and can optionally make it the activity's content.
 */
package app.picker

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.ActivityTranslucenceBinding

class TranslucenceBindingFactory(
    private val activity: ComponentActivity,
    private val attachContent: Boolean
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Inflated with no parent view group, so nothing is attached yet.
        return ActivityTranslucenceBinding
            .inflate(activity.layoutInflater)
            .apply {
                // When attachContent is false, the binding is returned without being shown, and
                // the caller must attach its root.
                if (attachContent) {
                    activity.setContentView(root)
                }
            }
    }
}
