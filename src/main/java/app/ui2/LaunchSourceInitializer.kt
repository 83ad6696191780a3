/*
 * Configures LaunchOptions by writing the captured source string into its source field.
 */
package app.ui2

import app.picker.LaunchOptions

class LaunchSourceInitializer(private val src: String) : (LaunchOptions) -> Unit {
    override fun invoke(scope: LaunchOptions) {
        scope.source = src
    }
}
