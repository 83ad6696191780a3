/*
 * On cancel of the permission dialog, reports the permissions with an empty results array to any
 * pending request, then finishes the activity.
 */
package app.events

import android.content.DialogInterface

import com.bumptech.glide.oooo0O00o0_2

class PermissionCancelListener(val permissions: Array<String>, val activity: PermissionActivity) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        val request = oooo0O00o0_2.Ooo000OoO_2
        if (request != null) {
            // An empty IntArray carries no grant results for any of the listed permissions.
            request.onResult(this.permissions, IntArray(0))
        }
        this.activity.finish()
    }
}
