/*
 * A mutable holder for an app's version code and name, both defaulted.
 */
package app.location

import androidx.annotation.Keep

object AppConst {
    @Keep
    data class AppInfo(
        var versionCode: Long = 0L,
        var versionName: String = ""
    )
}
