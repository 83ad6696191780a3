package app.ui2

import app.cache.AppConfig

class ResetConfigLambda {
    /**
     * Suspend body that resets AppConfig when the coroutine runs.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.o00OoOo0OOO_2) {
        AppConfig.reset()
    }
}
