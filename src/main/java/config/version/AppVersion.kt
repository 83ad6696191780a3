package config.version

import app.location.VersionCodeProvider

/** The app's version code, read once from the package info ([VersionCodeProvider]). */
object AppVersion {
    val versionCodeLazy: Lazy<Int> = lazy(VersionCodeProvider)
}
