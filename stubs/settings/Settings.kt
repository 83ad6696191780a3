// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package settings

enum class CacheBehavior { USE_CACHE, IGNORE_CACHE_EXPIRATION }

class Settings

class SettingsRequest(
    appId: String?, deviceModel: String, osBuildVersion: String, osDisplayVersion: String, idManager: Any?,
    val instanceId: String?, versionName: String, versionCode: String, deliveryId: Int,
)
