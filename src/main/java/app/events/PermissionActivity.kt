package app.events

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.oooo0O00o0_2
import com.talnodex.star.R

/**
 * Asks the system for the permissions of the current request (PermissionQueue): at once, or
 * after the request's reason when the system says to show one; a permission refused for good
 * leads to the app's settings page. The answer goes to the request and the screen closes.
 */
class PermissionActivity : AppCompatActivity() {

    private val requestCode = 1

    /** The app's settings page; on return the permissions are checked again. */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val permissions = permissions()
        oooo0O00o0_2.Ooo000OoO_2?.onResult(permissions, grants(permissions))
        finish()
    }

    private fun permissions(): Array<String> = oooo0O00o0_2.Ooo000OoO_2?.permissions?.toTypedArray() ?: emptyArray()

    private fun grants(permissions: Array<String>) =
        IntArray(permissions.size) { ContextCompat.checkSelfPermission(this, permissions[it]) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = oooo0O00o0_2.Ooo000OoO_2
        if (request == null) {
            finish()
            return
        }
        val permissions = permissions()
        val grants = grants(permissions)
        if (grants.all { it == PackageManager.PERMISSION_GRANTED }) {
            request.onResult(permissions, grants)
            finish()
            return
        }
        val title = request.title
        if (title != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
            AlertDialog.Builder(this)
                .setMessage(title)
                .setPositiveButton(R.string.ok) { _, _ -> RequestPermissionsAction(this, permissions, requestCode)() }
                .setOnCancelListener(PermissionCancelListener(permissions, this))
                .show()
        } else {
            RequestPermissionsAction(this, permissions, requestCode)()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val request = oooo0O00o0_2.Ooo000OoO_2
        // Refused without a prompt (for good): the app's settings page lets the user grant them.
        val refusedForGood = grantResults.isNotEmpty() && permissions.indices.any {
            grantResults[it] != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[it])
        }
        if (refusedForGood && request?.title != null) {
            AlertDialog.Builder(this)
                .setMessage(request.title)
                .setPositiveButton(R.string.ok) { _, _ -> OpenAppSettingsAction(this)() }
                .setOnCancelListener(PermissionCancelListener(permissions, this))
                .show()
            return
        }
        request?.onResult(permissions, grantResults)
        finish()
    }
}
