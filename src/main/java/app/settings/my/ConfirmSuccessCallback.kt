package app.settings.my

import kotlinx.coroutines.CoroutineScope

/** After the cache is cleared: tells the user through [fragment]. [owner] is not used. */
internal class ConfirmSuccessCallback(
    private val fragment: SettingFragment,
    private val owner: Any?,
) : suspend (CoroutineScope, Boolean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, success: Boolean) {
        fragment.onCacheCleared(scope, success)
    }
}
