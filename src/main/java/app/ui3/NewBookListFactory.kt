/*
 * Inflates an ActivityTranslucenceBinding with the activity's layout inflater and, when asked,
 * makes its root the activity's content view.
 */
package app.ui3

import android.view.LayoutInflater
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.ActivityTranslucenceBinding

/**
 * lambda：创建 ActivityTranslucenceBinding，可选调用 setContentView
 */
class NewBookListFactory(private val activity: ComponentActivity, private val shouldSetContentView: Boolean) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        val binding = ActivityTranslucenceBinding.inflate(layoutInflater)
        // When the flag is false, the caller must attach binding.root itself; the binding is
        // returned in both cases.
        if (shouldSetContentView) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
