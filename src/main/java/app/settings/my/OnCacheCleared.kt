/*
 * Shows the clear-cache success string as a toast from the settings fragment.
 */
package app.settings.my

import app.util.ToastUtils

import com.talnodex.star.R

import kotlinx.coroutines.CoroutineScope

suspend fun SettingFragment.onCacheCleared(scope: CoroutineScope, success: Boolean) {
    ToastUtils.showToast(this, R.string.clear_cache_success)
}
