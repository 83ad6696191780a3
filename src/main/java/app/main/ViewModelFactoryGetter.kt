/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property on each
 * invocation rather than capturing it at construction.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
