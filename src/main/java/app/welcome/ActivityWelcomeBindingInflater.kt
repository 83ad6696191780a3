/*
 * Inflates the welcome layout with the activity's layout inflater and sets it as the content view
 * only when asked; WelcomeActivity passes false, so its root is not attached here.
 */
package app.welcome

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.ActivityWelcomeBinding

class ActivityWelcomeBindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : (() -> ViewBinding) {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityWelcomeBinding.inflate(layoutInflater)
        if (setContentView) {
            activity.setContentView(binding.root)
        }
        return binding
    }

}
