package app.events

/**
 * A request for [permissions], shown with [title] as the reason when the system asks for one.
 * [callback] runs when every permission is granted; [deniedCallback] gets the refused ones.
 */
class PermissionRequest {
    var title: String? = null
    val permissions = ArrayList<String>()
    var callback: (() -> Unit)? = null
    var deniedCallback: ((Array<String>) -> Unit)? = null

    /** When the request was started (PermissionQueue lets a newer one wait 5 s behind it). */
    var requestTime = System.currentTimeMillis()

    /** The answer for [permissions]: an empty [grantResults] means the request was cancelled. */
    fun onResult(permissions: Array<String>, grantResults: IntArray) {
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != 0 }
        if (grantResults.isNotEmpty() && denied.isEmpty()) {
            callback?.invoke()
        } else {
            deniedCallback?.invoke(denied.toTypedArray())
        }
        PermissionQueue.finish(this)
    }

    /** The request could not be shown (e.g. the settings page did not open): nothing is granted. */
    fun onError(e: Exception) {
        deniedCallback?.invoke(permissions.toTypedArray())
        PermissionQueue.finish(this)
    }
}
