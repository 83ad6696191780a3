/*
 * Adapts one object to many callback interfaces, and each method stands alone rather than being
 * part of a pipeline. The methods point media readers at a file descriptor, write a decoded GIF's
 * raw bytes to a file, and escape text for JSON. Others work out the scaling, alpha and insets for
 * a transition, and round style dimensions to pixels. The only shared state is the static
 * singletons held in the billing, book-state and local-book companions, and the synchronized
 * members guard access to those.
 */
package media.encode

import imageload.CacheFileProvider
import imageload.CacheKey
import imageload.EncodeStrategy
import imageload.PermissionRequest

import home.HomeHeaderHolder

import transition.AlphaResult
import transition.BitmapParams
import transition.BundleLogger
import transition.TransformFactory
import transition.TransitionMath

import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

import bitmappool.BitmapRecycler
import buffers.BufferFiles

import com.bumptech.glide.load.engine.OOoOoo0_2
import com.bumptech.glide.load.resource.bitmap.ccO0O0O_2
import com.bumptech.glide.load.resource.bitmap.o00OG_2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import concurrency.ExecutorHolder
import css.Dimension
import diskcache.CompletionCallback
import encoder.FileEncoder
import extractor.MediaExtractorSource

import fi.iki.elonen.o0oOO00

import gifdecode.GifFrameDecoder

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.Executors

import booklist.NewBookListFactory
import booklist.PopularListFactory

import torvomex.Ooc0o.cco0.data.entities.Book
import app.reader.core.gp.GoogleBillingManager

import reader.model.localBook.BookState
import reader.model.localBook.LocalBookHolder

import retriever.MetadataRetrieverSource

import text.StringEscaper

class MultiCallbackHelper : MediaExtractorSource, MetadataRetrieverSource, HomeHeaderHolder<Any, Any?>, FileEncoder<Any?>, TransformFactory, BundleLogger, ccO0O0O_2, o00OG_2<Any?>, o0oOO00, CacheFileProvider, PopularListFactory, NewBookListFactory, Continuation<Any?, Any?> {
    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, data: Any) {
        // The data must be a ParcelFileDescriptor, or the cast throws ClassCastException before
        // the extractor is touched.
        extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    override fun onFinish() {
    }

    override fun encodeToFile(data: Any?, file: File, options: PermissionRequest): Boolean {
        // Unwraps the resource to its GifDrawable, so data that is not that resource type fails
        // with a cast exception rather than returning false.
        val gifDrawable =
            (data as OOoOoo0_2<*>).get() as GifDrawable
        return try {
            // A read-only view shares the decoder's bytes but has its own position, so writing it
            // out does not move the decoder's buffer.
            BufferFiles.writeToFile(
                (gifDrawable.oooo0O00o0.Oo000oo0 as GifFrameDecoder).source.buffer.asReadOnlyBuffer(), file
            )
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", 5)
            // Only an IOException becomes false; any other exception from the unwrapping or
            // writing propagates.
            false
        }
    }

    override fun escapeJson(appendable: Appendable, trait: String) {
        try {
            val csq = trait.toCharArray()
            val len = csq.size
            for (i in 0 until len) {
                when (val c = csq[i]) {
                    '"', '\\', '/' -> {
                        appendable.append('\\')
                        appendable.append(c)
                    }
                    '\b' -> appendable.append("\\b")
                    '\u000c' -> appendable.append("\\f")
                    '\n' -> appendable.append("\\n")
                    '\r' -> appendable.append("\\r")
                    '\t' -> appendable.append("\\t")
                    else -> {
                        // Named escapes are matched first, so this range check only handles the
                        // remaining C0 and C1 controls and the 0x2000 to 0x20FF block.
                        val isUnicode =
                            c.toInt() >= 0x0000 && c.toInt() <= 0x001F || c.toInt() >= 0x007F && c.toInt() <= 0x009F || c.toInt() >= 0x2000 && c.toInt() <= 0x20FF
                        if (isUnicode) {
                            appendable.append("\\u")
                            appendable.append("0123456789ABCDEF"[c.toInt() shr 12 and 0xF])
                            appendable.append("0123456789ABCDEF"[c.toInt() shr 8 and 0xF])
                            appendable.append("0123456789ABCDEF"[c.toInt() shr 4 and 0xF])
                            appendable.append("0123456789ABCDEF"[0xF and c.toInt()])
                        } else {
                            appendable.append(c)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            throw RuntimeException("Impossible Error")
        }
    }

    override fun getCacheFile(key: CacheKey): File? {
        return null
    }

    override fun onComplete(key: CacheKey, strict: CompletionCallback) {

    }

    @get:Synchronized
    val billingManager: GoogleBillingManager
        get() {
            if (GoogleBillingManager.Companion.INSTANCE == null) {
                GoogleBillingManager.Companion.INSTANCE = GoogleBillingManager()
            }
            return GoogleBillingManager.Companion.INSTANCE!!
        }

    override fun isSupported(key: String): Boolean {
        return true
    }

    override fun get(): Any? {
        // Each call creates a new single-thread executor inside a new holder, so callers get no
        // shared instance.
        return ExecutorHolder(Executors.newSingleThreadExecutor())
    }

    override fun onBitmapReady(
        bitmap: Bitmap,
        callback: BitmapRecycler
    ) {
    }

    override fun createScaleTransform(
        srcWidth: Float,
        srcHeight: Float,
        availableWidth: Float
    ): AlphaResult {
        // The result becomes the first argument of AlphaResult, with 255 and false as the fixed
        // second and third arguments.
        val alpha = TransitionMath.lerpInt(
            255,
            srcHeight,
            availableWidth,
            0,
            srcWidth
        )
        return AlphaResult(alpha, 255, false)
    }

    override fun evaluateFit(
        progress: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): BitmapParams {
        // Both sides share the interpolated height; widths follow their own scale.
        val height = TransitionMath.lerpFloat(startHeight, endHeight, startFraction, endFraction, progress, true)
        // With startHeight 100, endHeight 200 and an interpolated height of 150, startScale is 1.5
        // and endScale is 0.75. A startWidth of 80 then becomes 120.
        val startScale = height / startHeight
        val endScale = height / endHeight
        return BitmapParams(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height)
    }

    override fun shrinkRect(
        rect: RectF,
        rectWidth: Float,
        scaleParam: BitmapParams
    ) {
        val params = scaleParam
        val diff: Float =
            Math.abs(params.endWidth - params.startWidth)
        // The width difference is split equally between the two sides. With widths 0.6 and 0.8 and
        // a rectWidth of 500, each side moves in by 50, so the rect narrows by 100.
        val leftOrRight: Float = diff / 2f * rectWidth
        rect.left = rect.left + leftOrRight
        rect.right = rect.right - leftOrRight
    }

    override fun isWider(scaleParam: BitmapParams): Boolean {
        // This is a strict comparison, so equal widths give false.
        return scaleParam.startWidth > scaleParam.endWidth
    }

    @Synchronized
    fun getBookState(book: Book): BookState {
        // The singleton is reused while the bookUrl matches, and two null URLs also count as a
        // match. Either way, the stored book is replaced with the object passed in.
        if (BookState.Companion.INSTANCE == null || BookState.Companion.INSTANCE!!.book?.bookUrl != book.bookUrl) {
            BookState.Companion.INSTANCE = BookState()
            BookState.Companion.INSTANCE!!.book = book
        } else {
            BookState.Companion.INSTANCE!!.book = book
        }
        return BookState.Companion.INSTANCE!!
    }

    @Synchronized
    fun getLocalBookHolder(book: Book): LocalBookHolder {
        if (LocalBookHolder.Companion.INSTANCE == null || LocalBookHolder.Companion.INSTANCE!!.book?.bookUrl != book.bookUrl) {
            LocalBookHolder.Companion.INSTANCE = LocalBookHolder()
            LocalBookHolder.Companion.INSTANCE!!.book = book
            // The charset is only reset when a new holder is created. On a URL match, whatever
            // charset was set earlier is kept.
            LocalBookHolder.Companion.INSTANCE!!.charset = Charset.defaultCharset()
        } else {
            LocalBookHolder.Companion.INSTANCE!!.book = book
        }
        return LocalBookHolder.Companion.INSTANCE!!
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        data: Any
    ) {
        retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    override fun getEncodeStrategy(options: PermissionRequest): EncodeStrategy? {
        // This asks for the source data to be cached, which is the raw GIF bytes that encodeToFile
        // writes.
        return EncodeStrategy.SOURCE
    }

    override fun logBundle(bundle: Bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    fun appendEscaped(trait: String?, growableHashValue: StringBuilder?) {
        // A leading backslash means the rest is appended as it is.
        if (trait!![0] == '\\') {
            growableHashValue!!.append(trait, 1, trait.length)
        } else {
            growableHashValue!!.append(StringEscaper.escape(trait))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            task.exception
        }
        return null
    }

    companion object {
        @JvmStatic
        fun resolveDimension(h: Dimension, ratio: Float): Int {
            val scaled = if ("em" == h.unit) h.value * ratio else h.value
            // Adding 0.5 and then truncating rounds positive values to the nearest integer: 1.4em
            // at ratio 16 gives 22.4, then 22.9, then 22. Negative values truncate toward zero, so
            // -2.7 becomes -2.
            return (scaled + 0.5f).toInt()
        }
    }
}
