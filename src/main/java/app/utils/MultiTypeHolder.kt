/*
 * Holds one loosely typed value and a count whose meaning depends on the integer type: a bounded
 * list, a compress format with JPEG quality, a strategy, a char buffer, a growable listener array,
 * or the screen or dialog that receives ad callbacks. The secondary constructors fill data and
 * mCount either from initData and initCount or explicitly. Every method casts data to the shape it
 * expects, so callers must only invoke methods that match the type they built. replaceWithLimit
 * and getSnapshot lock the object's monitor, while the other methods change data and mCount
 * without locking.
 */
package app.utils

import android.graphics.Bitmap

import app.cache.PlaybackController

import app.reader.dialog.RewardDialog
import app.audio.AudioPlayScreen

import app.util.hideLoadingView
import app.util.showToast

import ads.AdPolicy
import ads.AdStateListener

import com.bumptech.glide.load.engine.OOoOoo0_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R

import book.reader.core.help.config.AppConfig2

import listener.ItemClickHandler
import listener.ThemeClickListener

import options.CodecOptions

import policy.Strategy
import policy.StrategyConfig

import transcode.ByteArrayResource

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Collections

/**
 * 按类型复用的多用途容器：广告回调、位图转码、列表与字符缓冲
 */
class MultiTypeHolder(
    var data: Any?,
    var mCount: Int,
    val type: Int
) : ItemClickHandler, AdStateListener {
    /**
     * Leaves data null and the count at 0; callers such as createDefault set data afterwards.
     */
    constructor(
        type: Int,
        flag: Boolean
    ) : this(null, 0, type)

    /**
     * Derives data and count together from the type. Type 1 gives JPEG with a count of 100, used
     * as the compress quality. Type 8 gives an empty StringBuilder with 0, and any other type
     * gives an empty list capped at 128.
     */
    constructor(type: Int) : this(initData(type), initCount(type), type)

    /**
     * Builds an ad-callback holder for the audio screen with type 7; the count selects which
     * reward action onAdFinished runs.
     */
    constructor(screen: AudioPlayScreen, count: Int) : this(screen, count, 7)

    @Synchronized
    fun replaceWithLimit(src: List<Any?>): Boolean {
        (data as ArrayList<Any?>).clear()
        // Clears first, then copies at most mCount items, so with mCount 128 and 200 items only
        // the first 128 are kept. It returns the result of addAll, so an empty source yields
        // false.
        return if (src.size > mCount) {
            (data as ArrayList<Any?>).addAll(src.subList(0, mCount))
        } else {
            (data as ArrayList<Any?>).addAll(src)
        }
    }

    // 广告回调按类型分发
    override fun onAdFailed() {
        when (type) {
            4 -> (data as RewardDialog)
                .apply {
                    if (isVisible) {
                        binding.progressBar.hideLoadingView()
                        showToast(getString(R.string.ad_load_err))
                    }
                }

            else -> (data as AudioPlayScreen)
                .run {
                    loadingDialog.value.dismiss()
                    showToast(getString(R.string.ad_load_err))
                }
        }
    }

    // 广告回调按类型分发
    override fun onAdFinished() {
        when (type) {
            4 -> {
                // Type 4 sets the popular end time two hours ahead even when the dialog is no
                // longer visible. The bus event and the reward handling run only while the dialog
                // is visible, and a count of 0 chooses the default reward.
                AppConfig2.setPopularEndTime(System.currentTimeMillis() + 2 * 3600000L)
                (data as RewardDialog)
                    .apply {
                        takeIf { isVisible }?.run {
                            LiveEventBus.get("ttsenginepopulartime").post("")
                            if (mCount == 0) {
                                handleRewardDefault()
                            } else {
                                handleRewardSelected()
                            }
                        }
                    }
            }

            else -> (data as AudioPlayScreen)
                .run {
                    // The count is compared with the screen's three reward type constants; a value
                    // matching none of them runs no action but still extends the expiry.
                    if (mCount == rewardTypeSelf) applyReward()
                    else if (mCount == rewardTypeStart) PlaybackController.startPlayback(this)
                    else if (mCount == rewardTypeResume) PlaybackController.resumePlayback(this)
                    // The let block returns Unit, so the elvis branch runs only when
                    // checkShowWindow or checkDailyLimit returns true. In that case the new expiry
                    // extends the stored one instead of starting from now.
                    AdPolicy.checkShowWindow()
                        .takeIf { !it }
                        ?.run { AdPolicy.checkDailyLimit() }
                        ?.takeIf { !it }
                        ?.let {
                            // 两项检查都未通过时从当前时间起算
                            AppConfig2.setRewardExpireTime(System.currentTimeMillis() + rewardDuration * 3)
                        } ?: run {
                        // 否则在已有到期时间上顺延
                        AppConfig2.setRewardExpireTime(AppConfig2.getRewardExpireTime() + rewardDuration * 3)
                    }
                    // 到期时间最多领先当前时间 20 小时
                    if (AppConfig2.getRewardExpireTime() - System.currentTimeMillis() > 20 * 3600_000L) {
                        // Caps the lead at 20 hours. For example, a stored expiry 19 hours ahead
                        // plus a 2-hour extension becomes exactly now + 20 hours, and the limit
                        // toast is shown.
                        AppConfig2.setRewardExpireTime(System.currentTimeMillis() + 20 * 3600_000L)
                        showToast(getString(R.string.limit_reached))
                    }
                    refreshRewardState()
                }
        }
    }


    /**
     * Compresses the bitmap using data as the format and mCount as the quality, recycles the
     * source resource only after compressing, and returns the encoded bytes.
     */
    override fun transcode(resource: OOoOoo0_2, options: CodecOptions): OOoOoo0_2 {
        val os = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(
            data as Bitmap.CompressFormat,
            mCount,
            os
        )
        resource.recycle()
        return ByteArrayResource(os.toByteArray())
    }

    // 同步返回列表的不可修改快照
    @Synchronized
    fun getSnapshot(): List<Any?> {
        // Copies before wrapping, so the snapshot does not change with later replaceWithLimit
        // calls, which lock the same monitor.
        return Collections.unmodifiableList(ArrayList(data as ArrayList<Any?>))
    }

    /**
     * Pairs the count with the strategy; for a holder from createDefault the count is 0.
     */
    fun toPair() =
        StrategyConfig(mCount, data as Strategy)

    // 依次加入链表中键尚未出现的项，容量不足时扩容
    fun addEntry(toBackup: ThemeClickListener?) {
        // Walks the chain through next. Slots below mCount are always filled by this method, so
        // the !! on them holds. Entries added earlier from the same chain are also matched, which
        // drops repeated keys within it.
        var entry = toBackup
        while (entry != null) {
            var found = false
            for (i in 0..<mCount) {
                if (((data as Array<ThemeClickListener?>)[i]!!.key as String) == entry.key as String?) {
                    found = true
                    break
                }
            }
            if (!found) {
                // Grows by six slots only when the array is full, copying the first mCount
                // entries.
                if (mCount >= (data as Array<ThemeClickListener?>).size) {
                    val tmp = arrayOfNulls<ThemeClickListener?>(
                        (data as Array<ThemeClickListener?>).size + 6
                    )
                    System.arraycopy(
                        data as Array<ThemeClickListener?>,
                        0,
                        tmp,
                        0,
                        mCount
                    )
                    data = tmp
                }
                (data as Array<ThemeClickListener?>)[mCount++] = entry
            }
            entry = entry.next as ThemeClickListener?
        }
    }

    /**
     * mCount is the index of the last written char and is incremented before the write. Growth is
     * size*2+1, so a 4-char array becomes 9 chars once mCount reaches 4.
     */
    fun appendChar(c: Char) {
        mCount++
        if ((data as CharArray).size <= mCount) {
            val newArray = CharArray((data as CharArray).size * 2 + 1)
            System.arraycopy(data as CharArray, 0, newArray, 0, (data as CharArray).size)
            data = newArray
        }
        (data as CharArray)[mCount] = c
    }

    override fun onAdShown() {
        when (type) {
            4 -> (data as RewardDialog)
                .run {
                    if (isVisible) {
                        binding.progressBar.hideLoadingView()
                    }
                }

            else -> (data as AudioPlayScreen)
                .run { loadingDialog.value.dismiss() }
        }
    }

    override fun toString() = when (type) {
        // Takes mCount + 1 chars from index 0, matching appendChar's use of mCount as the last
        // index.
        9 -> String(data as CharArray, 0, mCount + 1)
        else -> super.toString()
    }

    companion object {
        // 按类型给出初始数据
        private fun initData(type: Int): Any? = when (type) {
            1 -> Bitmap.CompressFormat.JPEG
            8 -> StringBuilder()
            else -> ArrayList<Any?>()
        }

        // 按类型给出初始计数
        private fun initCount(type: Int): Int = when (type) {
            1 -> 100
            8 -> 0
            else -> 128
        }


        @JvmStatic
        fun createDefault() = MultiTypeHolder(3, false).apply {
            data = Strategy.DEFAULT // 默认策略
        }

    }
}
