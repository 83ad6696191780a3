package ads

/**
 * The listener an app-open ad request carries through [AppOpenAdManager], its load callback, its
 * show callback and its timeout; the splash passes a [callbacks.AdResultHandler].
 */
interface AppOpenAdListener
