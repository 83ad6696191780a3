package book.reader.core.help.config

import AppHolder.AppContextHolder
import common.utils.getPrefBoolean
import common.utils.getPrefLong
import common.utils.getPrefString
import common.utils.putPrefLong
import common.utils.putPrefString

/** Ad, reward and purchase state, and the chosen explore source, kept in the default preferences. */
object AppConfig2 {

    private val context get() = AppContextHolder.getAppContext()

    /** Read once, at first use. */
    @JvmField
    var canvasRecordingEnabled = context.getPrefBoolean("canvasRecording")

    /** Ads stay off until this time (epoch milliseconds). */
    var adFreeUntil: Long
        get() = context.getPrefLong("adFreeUntil", 0L)
        set(value) = context.putPrefLong("adFreeUntil", value)

    /** Name of the source the explore tab shows, as chosen in the explore dialog. */
    val exploreDefaultName: String?
        get() = context.getPrefString("exploreDefaultName", null)

    fun getRewardExpireTime(): Long = context.getPrefLong("rewardExpireTime", 0L)

    fun setRewardExpireTime(time: Long) = context.putPrefLong("rewardExpireTime", time)

    /** End of the free use of the popular TTS engines. */
    fun getPopularEndTime(): Long = context.getPrefLong("popularEndTime", 0L)

    fun setPopularEndTime(time: Long) = context.putPrefLong("popularEndTime", time)

    /** The purchase token that AdPolicy.isPromoActive checks ("" clears it). */
    fun setPurchaseToken(token: String) = context.putPrefString("pTk", token)
}
