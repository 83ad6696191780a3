/*
 * Returns the activity's default ViewModel factory on each invocation, without creating a factory
 * of its own.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 辅助类
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) {
    operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
