/*
 * Handles the confirm button by marking the shared reading state as confirmed, setting a result
 * and closing the player.
 */
package app.audio

import android.content.DialogInterface
import app.cache.ReadingState

/* 加入書架對話框的確認回呼：設定結果後呼叫 finishPlayer */
class DialogConfirmListener(
    private val activity: AudioPlayActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        ReadingState.confirmed = true
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1)
        AudioPlayActivity.finishPlayer(activity)
    }
}
