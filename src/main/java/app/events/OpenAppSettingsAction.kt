/*
 * Opens the system app-details settings screen for this package through the activity's
 * settingsLauncher. If the launch throws, it shows a toast, hands the exception to any request in
 * oooo0O00o0_2.Ooo000OoO_2 and finishes the activity.
 */
package app.events

import android.content.Intent
import android.net.Uri

import com.bumptech.glide.oooo0O00o0_2
import com.talnodex.star.R

import app.util.ToastUtils

class OpenAppSettingsAction(private val activity: PermissionActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.settingsLauncher.launch(Intent().apply {
                setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The "package" scheme with the package name tells the details screen which app to
                // show.
                setData(Uri.fromParts("package", activity.getPackageName(), null)) })
        } catch (e: Exception) {
            ToastUtils.showToast(activity, R.string.tip_cannot_jump_setting_page)
            val request = oooo0O00o0_2.Ooo000OoO_2
            if (request != null) {
                request.onError(e)
            }
            activity.finish()
        }
    }
}
