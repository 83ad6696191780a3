/*
 * When invoked from a coroutine, its only work is calling AppConfig.reset.
 */
package app.ui2

import app.cache.AppConfig

class ResetConfigLambda {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        AppConfig.reset()
    }
}
