// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package settings

enum class CacheBehavior { USE_CACHE, IGNORE_CACHE_EXPIRATION }

class Settings

class SettingsRequest(
    val appId: String?, val deviceModel: String, val osBuildVersion: String, val osDisplayVersion: String, val idManager: Any?,
    val instanceId: String?, val versionName: String, val versionCode: String, val deliveryId: Int,
)
