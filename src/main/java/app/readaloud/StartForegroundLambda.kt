/*
 * Moves the read-aloud service to the foreground with its notification, and if building the
 * notification or starting fails, logs the error and stops the service.
 */
package app.readaloud

import app.location.AppLog

import kotlinx.coroutines.CoroutineScope

class StartForegroundLambda(private val readAloudService: ReadAloudService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(it: CoroutineScope) {
        try {
            readAloudService.startForeground(101, ReadAloudService.createNotificationBuilder(readAloudService).build())
        } catch (e: Exception) {
            AppLog.INSTANCE.record("创建朗读通知出错," + e.localizedMessage, e, true)
            readAloudService.stopSelf()
        }
    }
}
