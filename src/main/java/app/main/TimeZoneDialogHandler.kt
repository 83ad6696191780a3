/*
 * Sets the Chinese-mode flag in LocaleUtils, applies it to the player screen, and then dismisses
 * the main view model's loading dialog.
 */
package app.main

import android.icu.util.TimeZone
import app.util.LocaleUtils
import common.utils.OpenId
import kotlin.text.ooo0O0oOooO

class TimeZoneDialogHandler(
    private val audioPlayer: AudioPlayer
) : ((String) -> Unit) {

    override fun invoke(msg: String) {
        // When OpenId.isElegance() holds, Chinese mode is turned on whatever the time zone is.
        if (!OpenId.isElegance()) {
            // A null zone id is checked as "0", and a true disableChineseLazy forces the off
            // branch.
            if (!(TimeZone.getDefault().id ?: "0").ooo0O0oOooO("Shanghai") || LocaleUtils.disableChineseLazy.value) {
                LocaleUtils.chineseEnabled = false
                audioPlayer.applyChineseMode(false)
            } else {
                LocaleUtils.chineseEnabled = true
                audioPlayer.applyChineseMode(true)
            }
        } else {
            LocaleUtils.chineseEnabled = true
            audioPlayer.applyChineseMode(true)
        }
        // This runs on every branch and is skipped when loadingDialog is null.
        audioPlayer.mainViewModel.loadingDialog?.dismiss()
    }

}
