/*
 * Gathers unrelated callback implementations in one class: bitmap allocation, digest creation,
 * color fading, JSON escaping, media data sources, component wrapping and subscription storage.
 * The companion adds static helpers for colors, preference rows, HTML tags, HTTP connections and
 * rule-edit intents. The class has no fields, so each override works only on its arguments or on
 * global holders. The subscription methods write AppConfig2 and app preferences and then post on
 * the "subscription" LiveEventBus channel. setCurrentBook keeps BookManager.instance as the single
 * current book manager.
 */
package helper

import common.utils.putPrefLong
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.preference.PreferenceViewHolder

import app.cache.localBook.BookManager

import AppHolder.AppContextHolder

import billing.SubscriptionListener

import booklist.NewBookListFactory

import app.callbacks.DispatchingCallback

import com.android.billingclient.api.Purchase
import com.bumptech.glide.load.resource.bitmap.o00OG_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R


import components.RegisteredComponent

import digest.DigestProvider

import drawing.DrawCache
import drawing.DrawCallback

import fade.FadeEvaluator
import fade.FadeMath
import fade.FadeResult

import hash.DigestHolder

import html.HtmlTag

import keys.KeyUpdater

import lifecycle.BindingFactory
import lifecycle.HomeHeaderHolder
import lifecycle.StartListener

import network.ConnectionHandle

import torvomex.Ooc0o.cco0.data.entities.Book
import app.billing.gp.PurchaseListener
import book.reader.core.help.config.AppConfig2

import rules.RuleEditActivity

import ads.AdPolicy

import theme.ThemeDrawables

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.math.roundToInt

/**
 * Holds no fields of its own, and the two-argument constructor builds the same object as the
 * no-argument one.
 */
class AppHelper() : NewBookListFactory, DrawCallback, BindingFactory, HomeHeaderHolder,
    KeyUpdater,
    Continuation<Any?, Any?>, FadeEvaluator, o00OG_2, DrawCache, DigestProvider,
    SubscriptionListener, PurchaseListener {

    // Both arguments are ignored.
    constructor(first: Any?, second: Any?) : this()

    override fun onProgress(progress: Int) {
    }

    /**
     * Starting is synchronous: the listener is notified before start returns, and stop below does
     * nothing.
     */
    override fun start(callback: StartListener) {
        callback.onStart()
    }

    override fun onResult(result: Any?) {

    }

    /**
     * Recycling frees the bitmap's pixels at once, so the caller must not draw or read the bitmap
     * afterwards.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Both allocation paths return a brand-new bitmap. No pool is kept, so obtainBitmap never
     * hands back a bitmap passed to recycleBitmap.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun stop(callback: StartListener) {

    }

    override fun onReady() {
    }

    /**
     * The arguments are ignored, so no bytes reach the digest through this path.
     */
    override fun updateDigest(bs: ByteArray?, o: Any?, digest: MessageDigest?) {
    }

    /**
     * Each call wraps a new SHA-256 MessageDigest in a DigestHolder, so callers never share digest
     * state. NoSuchAlgorithmException is rethrown unchecked, since every Java platform must
     * provide SHA-256.
     */
    override fun createDigester(): Any? {
        return try {
            DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns the same fixed string on every call.
     */
    override fun get(): Any? {
        return "com.google.android.datatransport.events"
    }

    /**
     * Both colors come from the same r, g and shift inputs, with the 255 and 0 endpoints swapped
     * between the two FadeMath.lerp calls. The flag in the result is always false.
     */
    override fun createThemeColors(
        statusBarColorShift: Float,
        r: Float,
        g: Float
    ): FadeResult? {
        val backgroundColor = FadeMath.lerp(
            255,
            r,
            g,
            0,
            statusBarColorShift
        )

        val accentColor = FadeMath.lerp(
            0,
            r,
            g,
            255,
            statusBarColorShift
        )

        return FadeResult(backgroundColor, accentColor, false)
    }

    /**
     * Keeps each registrar component in its original order. A component with a non-null name is
     * rebuilt with all fields kept except the factory, which becomes a DispatchingCallback holding
     * the name and the original component. An unnamed component is added unchanged, and an empty
     * registrar gives an empty list.
     */
    fun wrapComponents(registrar: ComponentRegistrar): MutableList<RegisteredComponent?> {
        val out = ArrayList<RegisteredComponent?>()
        // The cast requires every registrar component to be a RegisteredComponent.
        for (c in registrar.components as List<RegisteredComponent>) {
            var component = c
            val name = c.name
            if (name != null) {
                val iface = c.interfaces
                val deps = c.dependencies
                val instantiation = c.instantiation
                val type = c.type

                // Wrap the original factory
                val newFactory =
                    DispatchingCallback(29, name, c)
                component = RegisteredComponent(name, iface, deps, instantiation, type, newFactory, c.events)
            }

            out.add(component)
        }
        return out
    }

    /**
     * Only the first purchase is read. Its token goes to AppConfig2, its purchase time to "pTi",
     * and its first product id, parsed as a Long, to "pDu"; for example, id "30" stores 30. The id
     * is parsed before anything is written, so an empty list, a non-Purchase element or a
     * non-numeric id leaves every stored value as it was.
     */
    override fun onPurchase(purchase: MutableList<Any?>) {
        try {
            val token = (purchase[0] as Purchase).purchaseToken
            val duration = ((purchase[0] as Purchase).products.get(0) as String).toLong()
            val purchaseTimeMillis = (purchase[0] as Purchase).purchaseTime
            AppConfig2.setPurchaseToken(token)
            AppContextHolder.getAppContext().putPrefLong("pTi",
                purchaseTimeMillis
            )
            AppContextHolder.getAppContext().putPrefLong("pDu",
                duration
            )
            // Set only after both preferences were written.
            AdPolicy.hasPromo = true
        } catch (e: Throwable) {
            // Failures while storing the purchase are ignored.
        }
        // Posted outside the try, so subscribers hear the event even when storing failed. The
        // payload is an empty string, so listeners must read the stored values themselves.
        LiveEventBus.get("subscription").post("")
    }

    /**
     * Undoes what onPurchase stores: the token becomes empty and both preferences 0, then the same
     * "subscription" event is posted.
     */
    override fun resetSubscription() {
        AppConfig2.setPurchaseToken("")
        AppContextHolder.getAppContext().putPrefLong("pTi",
            0L
        )
        AppContextHolder.getAppContext().putPrefLong("pDu",
            0L
        )
        LiveEventBus.get("subscription").post("")
    }



    companion object {
        @JvmStatic
        fun blendColor(fraction: Float, colorA: Int, colorB: Int): Int {
            val a =
                Color.alpha(colorA) * (1 - fraction) + Color.alpha(colorB) * fraction
            val r =
                Color.red(colorA) * (1 - fraction) + Color.red(colorB) * fraction
            val g =
                Color.green(colorA) * (1 - fraction) + Color.green(colorB) * fraction
            val b =
                Color.blue(colorA) * (1 - fraction) + Color.blue(colorB) * fraction
            return Color.argb(
                a.toInt(),
                r.toInt(),
                g.toInt(),
                b.toInt()
            )
        }

        @JvmStatic
        @JvmOverloads
        fun bindPreferenceView(
            context: Context,
            holder: PreferenceViewHolder?,
            icon: Drawable?,
            title: CharSequence?,
            summary: CharSequence?,
            res: Int? = null,
            layoutResId: Int? = null,
            iconDpWidth: Int = 0,
            iconDpHeight: Int = 0,
            intestColor: Boolean = false
        ): View? {
            if (holder != null) {
                var titleTextView: TextView? = null
                var summaryTextView: TextView? = null
                // Set preference title
                val titleView = holder.findViewById(R.id.preference_title)
                if (titleView is TextView) {
                    titleTextView = titleView
                    titleTextView.text = title
                    // Null or empty text sets the view to GONE, so it takes no space.
                    titleTextView.visibility =
                        if (title != null && title.isNotEmpty()) View.VISIBLE else View.GONE
                }

                // Set preference summary
                val descriptionView = holder.findViewById(R.id.preference_desc)
                if (descriptionView is TextView) {
                    summaryTextView = descriptionView
                    summaryTextView.text = summary
                    summaryTextView.visibility =
                        if (summary != null && summary.isNotEmpty()) View.VISIBLE else View.GONE
                }

                if (intestColor && !holder.itemView.isInEditMode) {

                    val bgColor = ThemeDrawables.backgroundColor(context)

                    // A luminance of 0.5 splits light from dark backgrounds. White (1.0) selects
                    // the light-background text colors and black (0.0) the dark ones.
                    val isLight = ColorUtils.calculateLuminance(bgColor) >= 0.5

                    // Resolve text colors based on the background brightness
                    val primaryColor = if (isLight) {
                        ThemeDrawables.primaryTextColor(context,true)
                    } else {
                        ThemeDrawables.primaryTextColor(context,false)
                    }

                    val secondaryColor = if (isLight) {
                        ThemeDrawables.secondaryTextColor(context,true)
                    } else {
                        ThemeDrawables.secondaryTextColor(context,false)
                    }

                    // Apply to views
                    titleTextView?.setTextColor(primaryColor)
                    summaryTextView?.setTextColor(secondaryColor)
                }

                // Set preference icon
                val widgetFrame: FrameLayout
                val iconView = holder.findViewById(R.id.preference_icon)
                if (iconView is ImageView) {
                    // A null icon hides the image view, but the view still gets the tint filter.
                    iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
                    iconView.setImageDrawable(icon)
                    // Also apply dynamic tint to the icon
                    iconView.setColorFilter(ThemeDrawables.iconTint(context))
                }

                // Set preference widget (e.g. switch)
                var widgetView: View? = null
                // Both ids are needed: res is inflated and layoutResId locates the widget inside
                // it. If either is missing, this returns after the text and icon are already
                // bound.
                if (res == null || res == 0 || layoutResId == null || layoutResId == 0) {
                    return widgetView
                }
                val frameToolView = holder.findViewById(R.id.preference_widget)
                if (frameToolView is FrameLayout) {
                    widgetFrame = frameToolView

                    // Check if this preference view has already been initialized.
                    // This prevents re-inflating the widget every time.
                    widgetView = holder.itemView.findViewById(layoutResId)
                    var alreadyInflated = false

                    // Finding the widget in the row means a bound row is being reused, so the
                    // existing widget is kept. Otherwise old children are removed before
                    // inflating, so the frame never holds two widgets.
                    if (widgetView == null) {
                        // If not found, inflate the dynamic view resource.
                        val inflater = LayoutInflater.from(context)
                        val inflated = inflater.inflate(res, null)
                        widgetFrame.removeAllViews()
                        widgetFrame.addView(inflated)
                        widgetFrame.visibility = View.VISIBLE
                        widgetView = widgetFrame.findViewById(layoutResId)
                    } else {
                        alreadyInflated = true
                    }

                    // With no size given, the frame keeps its layout size, and only a reused
                    // widget is asked to lay out again.
                    if (iconDpWidth <= 0 && iconDpHeight <= 0) {
                        // No size change requested: refresh a widget that was already present
                        if (alreadyInflated) {
                            widgetView?.requestLayout()
                        }
                    } else {
                        // Adjust the dimensions of widgetFrame if requested
                        val widgetFrameParams = widgetFrame.layoutParams
                        // Sizes are in dp and converted to pixels with rounding; for example, 24
                        // dp at density 2.75 gives 66 px. A non-positive value leaves that
                        // dimension unchanged.
                        if (iconDpHeight > 0) {
                            widgetFrameParams.height =
                                (iconDpHeight * context.resources.displayMetrics.density).roundToInt()
                        }
                        if (iconDpWidth > 0) {
                            widgetFrameParams.width =
                                (iconDpWidth * context.resources.displayMetrics.density).roundToInt()
                        }
                        widgetFrame.layoutParams = widgetFrameParams
                    }
                }
                return widgetView
            } else {
                return null
            }

        }

        @JvmStatic
        fun tagToText(tag: HtmlTag): String? {
            return when (tag.name) {
                "br" -> "\n"
                "img" -> {
                    val alt = tag.attributes().get("alt") as String?
                    if (alt == null || alt.isEmpty()) "\ufffc" else alt
                }

                "iframe" -> "\u00a0"
                else -> null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(filePath: String): ConnectionHandle {
            val url: URL
            val connection: HttpURLConnection
            url = URL(filePath)

            connection = FirebasePerfUrlConnection.instrument(
                url.openConnection()
            ) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(connection)
        }

        @JvmStatic
        @JvmOverloads
        fun createRuleIntent(
            context: Context,
            pattern: String? = null,
            scope: String? = null,
            id: Long = -1L,
        ): Intent {
            val intent = Intent(context, RuleEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("pattern", pattern)
            intent.putExtra("isRegex", false)
            intent.putExtra("scope", scope)
            return intent
        }
    }

    override fun escapeJson(builder: Appendable, s: String) {
        try {
            val length = s.length
            var pos = 0
            while (pos < length) {
                val c = s[pos++]
                when (c) {
                    '"' -> builder.append("\\\"")
                    '\\' -> builder.append("\\\\")
                    '\b' -> builder.append("\\b")
                    '\u000C' -> builder.append("\\f")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    '\t' -> builder.append("\\t")
                    else -> {
                        if (c.code in 0x00..0x1F || c.code in 0x7F..0x9F || c.code in 0x2000..0x20FF) {
                            builder.append("\\u")
                            // Shifts of 12, 8, 4 and 0, each masked with 0xF, pick the four hex
                            // digits from most to least significant.
                            builder.append("0123456789ABCDEF"[c.code shr 12 and 0xF])
                            builder.append("0123456789ABCDEF"[c.code shr 8 and 0xF])
                            builder.append("0123456789ABCDEF"[c.code shr 4 and 0xF])
                            builder.append("0123456789ABCDEF"[c.code and 0xF])
                        } else {
                            builder.append(c)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // An IOException from the Appendable is rethrown unchecked, so callers need not
            // declare it.
            throw RuntimeException("Impossible Exception")
        }
    }

    /**
     * Always returns null, whatever the task outcome.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * The source must be an AssetFileDescriptor. Passing its start offset and length limits
     * reading to that asset's byte range within the file.
     */
    @Throws(IOException::class)
    override fun Goo0O(extractor: MediaExtractor, source: Any?) {
       val afd= (source as AssetFileDescriptor)
        extractor.setDataSource(
            afd.fileDescriptor, afd.startOffset,
            afd.length
        )
    }

    /**
     * Same AssetFileDescriptor contract as the method above, applied to a metadata retriever.
     */
    override fun o0oOooO(retr: MediaMetadataRetriever, source: Any?) {
        val afd = source as AssetFileDescriptor
        retr.setDataSource(
            afd.fileDescriptor,
            afd.startOffset,
            afd.length
        )
    }


    /**
     * When the current manager's book has the same bookUrl, the manager is kept and only its book
     * is replaced, so its other state survives. Otherwise a new manager becomes
     * BookManager.instance. The lock is this AppHelper instance, so only callers using the same
     * instance run the check and replacement one at a time.
     */
    @Synchronized
    fun setCurrentBook(book: Book): BookManager {
        val current = BookManager.instance
        if (current != null) {
            val book1 = current.book?.bookUrl
            if (book1 == book.bookUrl) {
                BookManager.instance?.book = book
                return BookManager.instance!!
            }
        }

        val manager = BookManager().apply {
            this.book = book
        }

        BookManager.instance = manager
        return manager
    }
}
