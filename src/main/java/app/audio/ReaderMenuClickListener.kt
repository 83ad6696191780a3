/*
 * Routes each player button by actionId to its action: toggle playback, speed, ad-free hint,
 * change source, previous, next, chapter list, seek forward or back, and otherwise the timer. The
 * gated actions check AdPolicy in turn: an active promo runs the action outright, checkShowWindow
 * or checkDailyLimit lets it run, and failing both a reward ad is shown with the activity's
 * callback for that action. The seeks, the hint, the source change and the timer skip this gate.
 */
package app.audio

import android.view.View
import ads.AdPolicy
import app.book.changesource.ChangeBookSourceDialog
import app.cache.AudioPlayback
import app.widget.dialog.CustomDialog
import com.talnodex.star.R
import common.ext.showDialog

class ReaderMenuClickListener(
    private val fragment: AudioPlayActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = fragment
        when (actionId) {
            0 -> {
                if (AdPolicy.isPromoActive()) {
                    activity.togglePlayback()
                } else if (AdPolicy.checkShowWindow() ||
                    AdPolicy.checkDailyLimit() ||
                    AudioPlayback.status == 1
                ) {
                    activity.togglePlayback()
                    // Unlike the promo branch, this path spends a free use; playback status 1 also
                    // lands here, so toggling in that state consumes one too.
                    activity.consumeFreeUse()
                } else {
                    activity.showRewardAd(activity.playRewardCallback)
                }
            }
            1 -> {
                // Speed and the chapter list (6) share this gate but never call consumeFreeUse,
                // and both fall back to menuRewardCallback.
                val isUnlocked = AdPolicy.isPromoActive() || 
                                 AdPolicy.checkShowWindow() || 
                                 AdPolicy.checkDailyLimit()

                if (isUnlocked) {
                    val dialog = SpeedDialog()
                    val item = SpeedChangeCallback(activity)
                    // The chosen speed comes back through decoration.callback, which
                    // SpeedOptionClickListener invokes before dismissing.
                    dialog.decoration = FunctionHolderA(item)
                    activity.showDialog(dialog)
                } else {
                    activity.showRewardAd(activity.menuRewardCallback)
                }
            }
            2 -> {
                val dialog = CustomDialog(
                    activity.getString(R.string.dialog_title),
                    activity.getString(R.string.audio_ad_free_content_hint),
                    activity.getString(R.string.continue_watching)
                )
                val callback = AdFreeHintCallback(activity)
                dialog.setCallback(callback)
                activity.showDialog(dialog)
            }
            3 -> {
                val book = AudioPlayback.book
                // With no current book the tap does nothing.
                if (book != null) {
                    activity.showDialog(ChangeBookSourceDialog(book.name, book.author))
                }
            }
            4 -> {
                if (AdPolicy.isPromoActive()) {
                    AudioPlayback.prev(activity)
                } else if (AdPolicy.checkShowWindow() ||
                    AdPolicy.checkDailyLimit()
                ) {
                    AudioPlayback.prev(activity)
                    activity.consumeFreeUse()
                } else {
                    activity.showRewardAd(activity.prevRewardCallback)
                }
            }
            5 -> {
                if (AdPolicy.isPromoActive()) {
                    AudioPlayback.next(activity)
                } else if (AdPolicy.checkShowWindow() ||
                    AdPolicy.checkDailyLimit()
                ) {
                    AudioPlayback.next(activity)
                    activity.consumeFreeUse()
                } else {
                    activity.showRewardAd(activity.nextRewardCallback)
                }
            }
            6 -> {
                val isUnlocked = AdPolicy.isPromoActive() || 
                                 AdPolicy.checkShowWindow() || 
                                 AdPolicy.checkDailyLimit()

                // If unlocked but no book is loaded, no dialog opens and no ad is shown.
                if (isUnlocked) {
                    val book = AudioPlayback.book
                    if (book != null) {
                        val dialog = AudioDirDialog()
                        dialog.bookUrl = book.bookUrl
                        activity.showDialog(dialog)
                    }
                } else {
                    activity.showRewardAd(activity.menuRewardCallback)
                }
            }
            7 -> AudioPlayback.seekTo(
                context = activity,
                position = activity.binding.playerProgress.progress + 15000
            )
            8 -> AudioPlayback.seekTo(
                context = activity,
                position = activity.binding.playerProgress.progress - 15000
            )
            else -> {
                val dialog = TimerDialog()
                // Any actionId outside 0 to 8 reaches this branch; the clicked view is passed to
                // DropDownShowLambda along with the activity.
                dialog.dialogCallback = FunctionHolderB(DropDownShowLambda(activity, v))
                activity.showDialog(dialog)
            }
        }
    }
}
