/*
 * Builds an AppInfo for the running package from PackageManager and keeps the default values if no
 * package info comes back.
 */
package app.location

import AppHolder.AppContextHolder
import android.content.pm.PackageManager.GET_ACTIVITIES
import android.os.Build

object AppInfoProvider : () -> AppConst.AppInfo {
    override fun invoke(): AppConst.AppInfo {
        val loAddParcel = AppConst.AppInfo()
        val packageInfo = AppContextHolder.getAppContext().packageManager.getPackageInfo(
            AppContextHolder.getAppContext().packageName, GET_ACTIVITIES
        )
        if (packageInfo != null) {
            loAddParcel.versionName = packageInfo.versionName
            // From API 28 on, the long version code is read; older releases widen the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                loAddParcel.versionCode = packageInfo.longVersionCode
            } else {
                loAddParcel.versionCode = packageInfo.versionCode.toLong()
            }
        }
        return loAddParcel
    }
}
