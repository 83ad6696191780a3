package app.location

/** The app's version info, read once from the package manager. */
object AppInfoStore {
    private val info by lazy(AppInfoProvider)

    @JvmStatic
    fun getAppInfo(): AppConst.AppInfo = info
}
