/*
 * Hands back the activity's own ViewModelStore each time it is invoked, with no new store created.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 辅助类
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) {
    operator fun invoke(): ViewModelStore = activity.viewModelStore
}
