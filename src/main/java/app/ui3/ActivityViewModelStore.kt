/*
 * Supplies the activity's ViewModelStore on demand, reading it fresh from the activity on every
 * call.
 */
package app.ui3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
