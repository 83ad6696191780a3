package config.api

/**
 * Addresses of the app's server, under one base URL. The base comes from the system property
 * `star.server` (the start command and the tests point it at the local stand-in of stubs/server).
 */
object Urls {
    val BASE_URL: String
        get() = System.getProperty("star.server", "http://127.0.0.1:8080")

    /** The home feed (HomeListData, encoded as AppUtils.decrypt reads it). */
    val HOME_URL: String
        get() = "$BASE_URL/home"

    /** The init config (InitBean). */
    val INIT_URL: String
        get() = "$BASE_URL/init"

    /** The region lookup that LocationFetcher reads (data.location). */
    val LOCATION_URL: String
        get() = "$BASE_URL/location"
}
