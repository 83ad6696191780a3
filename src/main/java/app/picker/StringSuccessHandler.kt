/*
 * Passes a successful string result straight to the given callback.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope

class StringSuccessHandler(private val success: (String) -> Unit) {

    suspend fun invoke(scope: CoroutineScope, str: String) {
        success(str)
    }

}
