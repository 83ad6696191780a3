package reader.core.app.help.config

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import AppHolder.AppContextHolder
import app.cache.AppConfig
import app.util.GSON
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * The reader's styles: [configList] (the styles, [styleSelect] the one in use, [durConfig]),
 * [bgColorConfigList] (the themes listed by the background dialog and the themes screen),
 * [autoReadSpeed] and the header/footer [tips], kept together in `readConfig.json` in the app's files. The page reads text
 * size, line spacing, paddings and background from [durConfig].
 */
object ReadBookConfig {

    const val configFileName = "readConfig.json"

    private val configFile: File get() = File(AppContextHolder.getAppContext().filesDir, configFileName)

    /** What the file holds. */
    private class Saved(
        val styleSelect: Int = 0,
        val autoReadSpeed: Int = 10,
        val configList: ArrayList<Config>? = null,
        val bgColorConfigList: ArrayList<Config>? = null,
        val tips: IntArray? = null
    )

    val configList: ArrayList<Config> = arrayListOf()
    val bgColorConfigList: ArrayList<Config> = arrayListOf()

    /** Index into [configList] of the style in use. */
    var styleSelect = 0
        get() = field.coerceIn(0, (configList.size - 1).coerceAtLeast(0))

    /** Seconds a page for auto reading. */
    var autoReadSpeed = 10

    /**
     * What the page's header (left, middle, right) and footer (left, middle, right) show: 0
     * nothing, 1 the chapter's title, 2 the book's name, 3 the page, 4 the time.
     */
    val tips = intArrayOf(1, 0, 0, 2, 0, 3)

    val durConfig: Config get() = configList[styleSelect]

    init {
        initConfigs()
    }

    /** Reads the file (the built-in styles when there is none). */
    fun initConfigs() {
        val saved = kotlin.runCatching {
            configFile.takeIf { it.exists() }?.readText()?.let { GSON.fromJson(it, Saved::class.java) }
        }.getOrNull()
        configList.clear()
        configList.addAll(saved?.configList?.takeIf { it.isNotEmpty() } ?: defaultConfigs())
        bgColorConfigList.clear()
        bgColorConfigList.addAll(saved?.bgColorConfigList ?: defaultConfigs())
        autoReadSpeed = saved?.autoReadSpeed ?: 10
        (saved?.tips?.takeIf { it.size == tips.size } ?: intArrayOf(1, 0, 0, 2, 0, 3)).copyInto(tips)
        styleSelect = saved?.styleSelect ?: 0
    }

    /** The built-in styles: plain colours, light to dark. */
    private fun defaultConfigs(): ArrayList<Config> = arrayListOf(
        Config("default", null, 0, Color.parseColor("#FFFFFF"), "#222222", "#FFFFFF"),
        Config("paper", null, 0, Color.parseColor("#F3E9D2"), "#3E3D3B", "#F3E9D2"),
        Config("green", null, 0, Color.parseColor("#CCE8CF"), "#2B3A2C", "#CCE8CF"),
        Config("blue", null, 0, Color.parseColor("#DCE8F5"), "#243447", "#DCE8F5"),
        Config("dark", null, 0, Color.parseColor("#1E1E1E"), "#ADADAD", "#1E1E1E")
    )

    fun save() {
        val saved = Saved(styleSelect, autoReadSpeed, configList, bgColorConfigList, tips)
        configFile.writeText(GSON.toJson(saved))
    }

    /** Puts the current style back to the built-in one at its place (or the first). */
    fun originalIndexConfig() {
        val defaults = defaultConfigs()
        configList[styleSelect] = defaults.getOrElse(styleSelect) { defaults[0] }
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(1, 2, 5))
    }

    /** A copy of [config] (the themes list keeps its own entries). */
    fun getNewConfig(config: Config): Config = GSON.fromJson(GSON.toJson(config), Config::class.java)

    /** The background of [durConfig] changed: the page takes it again ("upConfig" 1). */
    fun upBg() {
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(1))
    }

    var textSize: Int
        get() = durConfig.textSize
        set(value) { durConfig.textSize = value }

    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) { durConfig.lineSpacingExtra = value }

    var paddingTop: Int
        get() = durConfig.paddingTop
        set(value) { durConfig.paddingTop = value }

    var paddingBottom: Int
        get() = durConfig.paddingBottom
        set(value) { durConfig.paddingBottom = value }

    var paddingLeft: Int
        get() = durConfig.paddingLeft
        set(value) { durConfig.paddingLeft = value }

    var paddingRight: Int
        get() = durConfig.paddingRight
        set(value) { durConfig.paddingRight = value }

    var headerPaddingBottom: Int
        get() = durConfig.headerPaddingBottom
        set(value) { durConfig.headerPaddingBottom = value }

    var footerPaddingLeft: Int
        get() = durConfig.footerPaddingLeft
        set(value) { durConfig.footerPaddingLeft = value }

    /** The font file (path or content uri) of [durConfig], "" for the system font. */
    var textFont: String
        get() = durConfig.textFont
        set(value) { durConfig.textFont = value }

    var showFooterLine: Boolean
        get() = durConfig.showFooterLine
        set(value) { durConfig.showFooterLine = value }

    /**
     * One reading style. Colours are "#RRGGBB" strings; [bgType] 0 is the colour [bgStr] (or a
     * colour int in decimal), 1 an asset under `bg/`, 2 an image file; [textImgPath] (an
     * `file:///android_asset/…` or file path) wins over both. Sizes are sp and dp; line spacing
     * in tenths of the text height.
     */
    data class Config(
        var name: String = "",
        var textImgPath: String? = null,
        var bgType: Int = 0,
        var textBackgroundColor: Int = Color.WHITE,
        var textColor: String = "#000000",
        var bgStr: String = "#FFFFFF"
    ) {
        var bgStrNight: String = "#000000"
        var textColorNight: String = "#ADADAD"
        var textSize: Int = 18
        var lineSpacingExtra: Int = 10
        var paddingTop: Int = 0
        var paddingBottom: Int = 0
        var paddingLeft: Int = 16
        var paddingRight: Int = 16
        var headerPaddingBottom: Int = 0
        var footerPaddingLeft: Int = 16
        var showFooterLine: Boolean = true
        var underline: Boolean = false
        var textFont: String = ""

        private val night: Boolean get() = AppConfig.isNightMode

        fun curTextColor(): Int = parseColor(if (night) textColorNight else textColor, Color.BLACK)

        /** The background, an image scaled to [width] × [height] when both are set. */
        fun curBgDrawable(width: Int, height: Int): Drawable {
            val context = AppContextHolder.getAppContext()
            val bitmap: Bitmap? = kotlin.runCatching {
                val path = textImgPath
                when {
                    path != null && path.startsWith(assetPrefix) ->
                        context.assets.open(path.removePrefix(assetPrefix)).use { BitmapFactory.decodeStream(it) }
                    path != null -> BitmapFactory.decodeFile(path)
                    night -> null
                    bgType == 1 -> context.assets.open("bg/$bgStr").use { BitmapFactory.decodeStream(it) }
                    bgType == 2 -> BitmapFactory.decodeFile(bgStr)
                    else -> null
                }
            }.getOrNull()
            if (bitmap != null) {
                val scaled = if (width > 0 && height > 0) Bitmap.createScaledBitmap(bitmap, width, height, true) else bitmap
                return BitmapDrawable(context.resources, scaled)
            }
            return ColorDrawable(if (night) parseColor(bgStrNight, Color.BLACK) else parseColor(bgStr, textBackgroundColor))
        }

        private fun parseColor(value: String?, default: Int): Int = when {
            value.isNullOrEmpty() -> default
            value.startsWith("#") -> kotlin.runCatching { Color.parseColor(value) }.getOrDefault(default)
            else -> value.toIntOrNull() ?: default
        }
    }

    private const val assetPrefix = "file:///android_asset/"
}
