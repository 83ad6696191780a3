/*
 * Returns activity.viewModelStore, read afresh on each call rather than captured at construction.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** ViewModelStore 提供者，返回 activity.viewModelStore */
class ViewModelStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
