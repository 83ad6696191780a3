package app.cache

import AppHolder.AppContextHolder
import common.utils.defaultSharedPreferences
import common.utils.getPrefBoolean
import common.utils.getPrefInt
import common.utils.getPrefLong
import common.utils.getPrefString
import common.utils.putPrefBoolean
import common.utils.putPrefLong
import common.utils.putPrefString
import reading.model.ReadBook
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookProgress
import torvomex.Ooc0o.cco0.data.entities.BookSource

/** App settings kept in the default preferences. */
object AppConfig {

    private val context get() = AppContextHolder.getAppContext()

    /** Keeps AppLog entries when set (read once, at first use). */
    @JvmField
    var recordLog = context.getPrefBoolean("recordLog")

    /** Lists are swapped whole instead of diffed when set (read once, at first use). */
    @JvmField
    var disableListDiff = context.getPrefBoolean("disableListDiff")

    var isNightMode: Boolean
        get() = context.getPrefBoolean("isNightMode")
        set(value) = context.putPrefBoolean("isNightMode", value)

    /** The id of the latest purchase order, as stored when the purchase was consumed. */
    val latestOrder: String
        get() = context.getPrefString("orId", null).orEmpty()

    val iconName: String
        get() = context.getPrefString("iconName", null).orEmpty()

    fun helpLink(): String = context.getPrefString("helpLink", null).orEmpty()

    /** End of the free listening time, in epoch milliseconds. */
    fun freeAudioEndTime(): Long = context.getPrefLong("freeAudioEndTime", 0L)

    fun setFreeAudioEndTime(time: Long) = context.putPrefLong("freeAudioEndTime", time)

    fun windowHours(): Int = context.getPrefInt(0, "windowHours")

    fun promptCount(): Int = context.getPrefInt(0, "promptCount")

    /** The audio player's speed (1.0 = normal), as the speed dialog last set it. */
    var curSpeed: Float
        get() = context.defaultSharedPreferences.getFloat("audioPlaySpeed", 1.0f)
        set(value) = context.defaultSharedPreferences.edit().putFloat("audioPlaySpeed", value).apply()

    fun saveImportDir(dir: String) = context.putPrefString("importBookDir", dir)

    /** The folder local books were last imported from (a uri), null before the first pick. */
    fun importBookDir(): String? = context.getPrefString("importBookDir", null)

    object Stats {
        fun useCount(): Int = AppContextHolder.getAppContext().getPrefInt(0, "useCount")
    }

    // The reader's state, as the reader's helpers name it here; it is kept once, in ReadBook.
    var book: Book?
        get() = ReadBook.book
        set(value) {
            ReadBook.book = value
        }

    var bookSource: BookSource?
        get() = ReadBook.bookSource
        set(value) {
            ReadBook.bookSource = value
        }

    var bookProgress: BookProgress?
        get() = ReadBook.bookProgress
        set(value) {
            ReadBook.bookProgress = value
        }

    val chapterIndex: Int get() = ReadBook.durChapterIndex

    fun refreshChapter(index: Int, resetPageOffset: Boolean) = ReadBook.refreshChapter(index, resetPageOffset)

    fun reset() = ReadBook.reset()

    fun updateStatus(msg: String?) = ReadBook.upMsg(msg)
}
