/*
 * Deferred call asking the system for the given permissions; the activity receives the outcome
 * under the same requestCode.
 */
package app.events

import androidx.core.app.ActivityCompat

class RequestPermissionsAction(
    private val activity: PermissionActivity,
    private val permissions: Array<String>,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
