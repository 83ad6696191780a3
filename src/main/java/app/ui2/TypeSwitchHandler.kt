/*
 * Runs the activity's switchType on the IO dispatcher in its lifecycleScope, so the work is
 * cancelled when the lifecycle is destroyed.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TypeSwitchHandler(private val activity: BookSourceActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.switchType(type)
        }
    }
}
