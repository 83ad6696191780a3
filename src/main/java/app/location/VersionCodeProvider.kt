/*
 * Returns the stored app info's version code, narrowed to an Int.
 */
package app.location

object VersionCodeProvider : () -> Int {
    override fun invoke(): Int {
        return AppInfoStore.getAppInfo().versionCode.toInt()
    }
}
