/*
 * Implements many unrelated callback interfaces in one open class; most methods are small adapters
 * that return a fixed value, delegate to another class, or do simple arithmetic. The constructor's
 * type only changes what get() returns. Book loading uses process-wide state: loadChapter gets a
 * LocalBookState through getLocalBookState, which reuses LocalBookState.instance for the same book
 * URL, and getApiConfig lazily fills ApiConfig.instance; these methods are synchronized on the
 * ReaderCallbacks object. parseSettings turns a settings JSON object into SettingsData, and
 * processStackTrace compacts repeated runs of frames.
 */
package app.reader.main

import android.app.Activity
import android.graphics.RectF

import app.api.ApiConfig
import app.cache.CacheFactory
import app.callbacks.CallbackDefaults
import app.component.ComponentFactory
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import app.reader.core.exception.NoStackTraceException
import app.model.localBook.LocalBookState
import app.provider.ValueProvider
import app.settings.FeatureSettings
import app.settings.SessionSettings
import app.settings.SettingsData
import app.settings.SettingsParser
import app.shared.ResetHandler
import app.shared.base.Transformer
import app.stacktrace.StackTraceProcessor
import app.text.util.TextChars
import app.text.util.TextValidator
import app.utils.LogSink
import app.worker.WorkerPool
import animation.Bounds
import animation.ColorMaker
import animation.ColorMath
import animation.ColorValue
import animation.Scaler
import transform.ByteTransform
import fi.iki.elonen.NanoHTTPD

import com.bumptech.glide.load.engine.O0oo0o0o_2
import com.caverock.androidsvg.Oo0OOoooOooO_2
import com.google.android.gms.internal.play_billing.zzhe
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.IOException
import java.net.ServerSocket

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

open class ReaderCallbacks(val type: Int) : CacheFactory, //
    SettingsParser, LogSink, //
    ResetHandler, ColorMaker, Scaler, Transformer, //
    ComponentFactory, NanoHTTPD.ServerSocketFactory, //
    ByteTransform, ValueProvider, TextValidator, StackTraceProcessor {

    override fun createCache(): Any? {
        return O0oo0o0o_2()
    }

    /**
     * Returns an unbound socket, so the caller must bind it before accepting connections.
     */
    @Throws(IOException::class)
    override fun create(): ServerSocket {
        return ServerSocket()
    }

    override fun onLog(timestamp: Long, message: String?) {

    }

    /**
     * json must be non-null or the !! below throws NullPointerException. A missing features object
     * makes getJSONObject throw JSONException.
     */
    @Throws(JSONException::class)
    override fun parseSettings(reader: ReaderCallbacks?, json: JSONObject?): SettingsData {
        json!!.optInt("settings_version", 0)
        // cache_duration is in seconds and defaults to 3600 when absent.
        val durationSeconds = json.optInt("cache_duration", 3600).toLong()
        val maxRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffSteps = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionSettings = if (json.has("session")) {
            val max = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            SessionSettings(
                max
            )
        } else {
            // With no session object, optInt on an empty JSONObject just yields the default of 8.
            val max = JSONObject()
                .optInt("max_custom_exception_events", 8)
            SessionSettings(
                max
            )
        }

        val features = json.getJSONObject("features")
        val featureSettings = FeatureSettings(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )

        // An explicit expires_at is used as given. Otherwise expiry is now plus cache_duration in
        // milliseconds, so the default 3600 s puts it 3,600,000 ms ahead.
        val expiration = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            durationSeconds * 1000L + System.currentTimeMillis()
        }
        return SettingsData(
            expiration,
            sessionSettings,
            featureSettings,
            maxRate,
            backoffBase,
            backoffSteps
        )
    }

    // Collapses repeated runs of frames, keeping at most ten occurrences of each run
    override fun processStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the latest index where the scan started on it; frames skipped inside
        // a matched run are not recorded.
        val seenIndices = HashMap<StackTraceElement, Int>()
        // Output buffer of the input's size. writeIndex never passes the read position, so every
        // write fits.
        val result = stackTrace.copyOf()
        var repeatCount = 1
        var writeIndex = 0
        var i = 0

        while (i < stackTrace.size) {
            val element = stackTrace[i]
            val previousIndex = seenIndices[element]
            var next = i
            var repeated = false

            if (previousIndex != null) {
                // The candidate run spans from the earlier occurrence up to here, e.g. A at 0 and
                // again at 2 gives the two-frame run [A,B].
                val dist = i - previousIndex
                // The run can only repeat if that many frames remain from i.
                if (i + dist <= stackTrace.size) {
                    var isRepeat = true
                    for (k in 0 until dist) {
                        if (stackTrace[previousIndex + k] != stackTrace[i + k]) {
                            isRepeat = false
                            break
                        }
                    }

                    if (isRepeat) {
                        // repeatCount is 1 for the first copy, so nine more copies are written.
                        // For example, [A,B] repeated 15 times (30 frames) shrinks to 20 frames.
                        if (repeatCount < 10) {
                            System.arraycopy(stackTrace, i, result, writeIndex, dist)
                            writeIndex += dist
                            repeatCount++
                        }
                        // Whether or not it was copied, the matched run is skipped, so the scan
                        // resumes right after it.
                        next = i + dist - 1
                        repeated = true
                    }
                }
            }

            if (!repeated) {
                result[writeIndex++] = stackTrace[i]
                // Any frame that does not start a repeat restarts the count for the next run.
                repeatCount = 1
            }
            seenIndices[element] = i
            i = next + 1
        }

        val trimmedResult = result.copyOf(writeIndex)

        // When nothing was dropped, the original array is returned rather than the copy.
        return if (writeIndex < stackTrace.size) trimmedResult else stackTrace
    }


    override fun transform(data: ByteArray): ByteArray {
        // Identity: the same array instance comes back unchanged.
        return data
    }


    override fun reset() {

    }

    /**
     * JVM monitors are reentrant, so the nested synchronized getLocalBookState call on the same
     * object does not block.
     */
    @Synchronized
    @Throws(IOException::class, NoStackTraceException::class)
    fun loadChapter(book: Book, bookChapter: BookChapter): String? {
        return getLocalBookState(book).readChapter(bookChapter)
    }

    override fun makeColor(light: Float, alpha: Float, weight: Float): ColorValue {
        // A fixed 255 goes to mixColor alongside the caller's alpha, and again into ColorValue.
        val newAlpha = 255
        val mix = ColorMath.mixColor(0, alpha, weight, newAlpha, light)
        return ColorValue(255, mix, true)
    }

    override fun apply(input: zzhe): String {
        return input.zzc()
    }

    /**
     * True only for subclasses that also implement BindingFactory, since this open class does not
     * implement it itself.
     */
    fun isBindingFactory(): Boolean {
        return this is BindingFactory
    }

    override fun get(): Any? {
        // Type 1 gets a new WorkerPool on every call; every other type gets the shared
        // CallbackDefaults.DEFAULT.
        when (type) {
            1 -> return WorkerPool(0)
            else -> return CallbackDefaults.DEFAULT
        }
    }


    fun applyPadding(
        length: Float,
        center: Float,
        interpolation: Float,
        padding: Padding?
    ) {
        // padding must be non-null or !! throws NullPointerException.
        return padding!!.setTop(length, 0f)
    }


    override fun getComponents(container: Oo0OOoooOooO_2?): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }


    @Synchronized
    fun getApiConfig(): ApiConfig {
        // Lazily creates the process-wide ApiConfig on the first call, under this object's
        // monitor.
        if (ApiConfig.instance == null) {
            ApiConfig.instance = ApiConfig()
        }
        return ApiConfig.instance as ApiConfig
    }

    companion object {
        /**
         * Static holder exposed to Java as a plain field; nothing in this class assigns it.
         */
        @JvmField
        var instance: ReaderCallbacks? = null
    }

    override fun needsQuoting(text: String?): Boolean {
        // null is treated as needing no quotes, while an empty string does.
        if (text == null) return false
        val len = text.length
        // In the next rule, the trim predicate drops every char at or below space, so a leading
        // tab or control character also forces quoting.
        if (len == 0) return true // Empty strings must be quoted

        // 1. Leading or trailing whitespace requires quoting
        if (text.trim { it <= ' ' } != text) return true

        // 2. A leading digit or minus sign requires quoting
        val first = text[0]
        // For example, "12ab" or "-x" is quoted here before the character scan runs.
        if ((first >= '0' && first <= '9') || first == '-') {
            return true
        }

        // 3. Character-by-character scan
        for (i in 0 until len) {
            // Any single matching character returns true at once; hasEscape below runs only when
            // no character matched.
            val c = text[i]

            // Control characters and space
            if (c == '\r' || c == '\n' || c == '\t' || c == ' ') return true

            // Delimiters
            if (TextChars.isDelimiter(c)) return true

            // Backspace, form feed and newline
            if (c == '\b' || c == '\u000C' || c == '\n') return true

            if (TextChars.isSpecial(c)) return true
        }

        // 4. Whole-string check
        if (TextChars.hasEscape(text)) return true

        return false
    }

    override fun scaleBounds(
        fraction: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float,
    ): Bounds {
        // computeScale yields one common size, and dividing it by each width gives that side's
        // scale. Size 200 with widths 100 and 400 gives 2 and 0.5, and the heights are multiplied
        // by the same factors. A zero width gives an infinite or NaN float rather than an
        // exception.
        val scaleFactor = ColorMath.computeScale(startWidth, endWidth, startFraction, endFraction, fraction, true)
        val startScale = scaleFactor / startWidth
        val endScale = scaleFactor / endWidth
        return Bounds(startScale, endScale, scaleFactor, startHeight * startScale, scaleFactor, endHeight * endScale)
    }

    // Reuses the cached state when it belongs to the same book
    @Synchronized
    fun getLocalBookState(book: Book): LocalBookState {
        val current = LocalBookState.instance
        // On reuse only the Book reference is replaced; charset and offsets from the earlier state
        // are kept.
        if (current != null && current.book?.bookUrl == book.bookUrl) {
            LocalBookState.instance!!.book = book
            return LocalBookState.instance!!
        }
        val state = LocalBookState()
        state.book = book
        state.charset = book.fileCharset()
        // A new state starts with both offsets at -1.
        val noOffset = -1L
        state.startOffset = noOffset

        state.endOffset = noOffset
        // Stores the new state process-wide, so later calls for the same bookUrl reuse it.
        LocalBookState.instance = state
        return state
    }

    override fun getOptionalString(): String? {
        return null
    }

    override fun onActivityStart(activity: Activity?) {

    }


    override fun adjustBottom(rect: RectF?, multiplier: Float, bounds: Bounds?) {
        // Lowers the bottom by the height difference times multiplier; heights 40 and 100 with 0.5
        // reduce it by 30. Both arguments must be non-null.
        val diff = abs(bounds!!.endHeight - bounds.startHeight)
        rect!!.bottom -= diff * multiplier
    }

    override fun isOverflowing(bounds: Bounds?): Boolean {
        // The comparison is strict, so equal heights do not count as overflowing.
        return bounds!!.startHeight > bounds.endHeight
    }
}
