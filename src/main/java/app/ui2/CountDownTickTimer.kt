/*
 * Runs a countdown that ticks every second and shows the remaining time as hours, minutes and
 * seconds on one of three screens. The type code picks the screen: 0 for a TTS fragment, 1 for the
 * audio player activity, and any other value for a free-ad dialog. The target is cast to the
 * matching class on every tick and at finish, so a target that does not match its type throws
 * ClassCastException. At finish, each mode shows zeros or hides its view, and the TTS mode also
 * attaches the app cache to a context.
 */
package app.ui2

import android.os.CountDownTimer
import app.audio.AudioPlayActivity
import AppHolder.AppContextHolder
import app.cache.AppCache
import tellaLio.ViewUtils
import app.widget.dialog.FreeAdDialog
import com.talnodex.star.R

class CountDownTickTimer(
    private val target: Any,
    timeToAdd: Long,
    private val type: Int,
    ) : CountDownTimer(timeToAdd, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            0 -> {
                // ✅ TTS 模式
                val ttsFragment = target as PopularTtsFragment

                val tv = ttsFragment.getBinding2().popularTime
                val format = ttsFragment.getString(R.string.tts_free_time_remaining)
                // For example, 3,725,000 ms left gives 1 hour, 2 minutes (125,000 / 60,000) and 5
                // seconds (5,000 / 1,000).
                val hours = millisUntilFinished / 3600000
                val minutes = (millisUntilFinished % 3600000) / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                tv.text = String.format(format, hours, minutes, seconds)
            }

            1 -> {
                // ✅ 播放器模式

                val activity = target as AudioPlayActivity
                // The first field counts whole multiples of activity.tickUnit, and the minutes
                // come from the remainder below it.
                val hours = millisUntilFinished / activity.tickUnit
                val minutes = (millisUntilFinished % activity.tickUnit) / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                activity.binding.timeText.text = String.format(activity.getString(R.string.time_format), hours, minutes, seconds)
            }
            else ->{
                // ✅ 广告模式
                val adDialog = target as FreeAdDialog
                val hours = millisUntilFinished / adDialog.adDurationMillis
                val minutes = (millisUntilFinished % adDialog.adDurationMillis) / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                // The safe calls skip the update when the dialog's binding is null.
                adDialog.binding?.tvTimer?.text = String.format(adDialog.lazyTimeText.value, hours, minutes, seconds)
            }
        }
    }

    override fun onFinish() {
        when (type) {
            0 -> {
                val ttsFragment = target as PopularTtsFragment
                val tv = ttsFragment.getBinding2().popularTime
                ViewUtils.gone(tv)
                // Falls back to the application context when the fragment returns no context.
                AppCache.attach(target.context ?: AppContextHolder.getAppContext())
            }

            1 -> {
                val activity = target as AudioPlayActivity
                val time = String.format(activity.getString(R.string.time_format), 0, 0, 0)
                activity.binding.timeText.text = time
                // The zeroed player timer is also colored red.
                activity.binding.timeText.setTextColor(activity.getColor(R.color.md_red_500))
            }

            else ->{
                // ✅ 广告模式
                val adDialog = target as FreeAdDialog
                adDialog.binding?.tvTimer?.text = String.format(adDialog.lazyTimeText.value, 0, 0, 0)

            }
        }
    }
}
