/*
 * Collects small stateless Android UI helpers: string interleaving, load-more view toggling,
 * slider offset arithmetic, building a locale- and font-scaled Context, range and hash checks, a
 * console link, and a circular-reveal animator. The longest path is toCodePointBuffer. It copies a
 * string into a BufferState in byte mode. On the first character that needs more room it widens
 * the storage to chars or ints. It then flips the active buffer and passes that buffer's backing
 * array, with its position and limit, to OG0Oo_2. No function shares state with another, so they
 * can be called in any order.
 */
package app.ui.util

import common.utils.getPrefInt
import common.utils.getPrefString
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.LocaleList
import android.text.InputType
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.EditText
import animation.RevealEvaluator
import animation.RevealInfo
import animation.RevealProperties
import animation.RevealTarget
import codepoint.CodePointSource
import app.reader.core.page.entities.column.Column
import com.chad.library.adapter.base.loadmore.LoadMoreStatus as LoadState
import app.util.ConfigDefaults
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.IntBuffer
import java.util.Locale
import org.antlr.v4.runtime.OG0Oo_2
import org.antlr.v4.runtime.OOGO_2
import transform.BufferState

/**
 * Alternates the characters of this string and [s2]; this string may be at most one character longer.
 */
fun String.interleave(s2: String): String {
    // Only a length difference of 0 or 1 is accepted; "abc" with "xy" passes and gives "axbyc",
    // while "ab" with "xyz" throws.
    val difference = this.length - s2.length
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    // The capacity is the exact result length, so the builder never grows.
    val builder = StringBuilder(this.length + s2.length)
    for (i in this.indices) {
        builder.append(this[i])
        // This guard matters only on the last index, when this string is one longer and s2 has no
        // character left.
        if (s2.length > i) {
            builder.append(s2[i])
        }
    }
    return builder.toString()
}

/**
 * True for any input type other than TYPE_NULL, the value an EditText carries when it takes no
 * typed content.
 */
fun EditText.hasInputType(): Boolean = inputType != InputType.TYPE_NULL

/**
 * Each of the four known states shows exactly one load-more view and sets the other three to GONE;
 * any other status leaves visibility as it was.
 */
fun bindLoadMoreStatus(baseViewHolder: BaseViewHolder, loadMoreStatus: LoadState) {
    when (loadMoreStatus) {
        LoadState.Complete -> {
            baseViewHolder.getView<View>(R.id.load_more_loading_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_complete_view).visibility = View.VISIBLE
            baseViewHolder.getView<View>(R.id.load_more_load_fail_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_end_view).visibility = View.GONE
        }
        LoadState.Loading -> {
            baseViewHolder.getView<View>(R.id.load_more_loading_view).visibility = View.VISIBLE
            baseViewHolder.getView<View>(R.id.load_more_load_complete_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_fail_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_end_view).visibility = View.GONE
        }
        LoadState.Fail -> {
            baseViewHolder.getView<View>(R.id.load_more_loading_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_complete_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_fail_view).visibility = View.VISIBLE
            baseViewHolder.getView<View>(R.id.load_more_load_end_view).visibility = View.GONE
        }
        LoadState.End -> {
            baseViewHolder.getView<View>(R.id.load_more_loading_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_complete_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_fail_view).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.load_more_load_end_view).visibility = View.VISIBLE
        }
        else -> {
        }
    }
}

/**
 * [start] moved by half of [thumbWidth] when [haloRadius] is positive.
 */
fun leadingOffset(start: Float, thumbWidth: Float, haloRadius: Int): Float {
    // With start 10, thumbWidth 20 and haloRadius 4 the result is 20; with haloRadius 0 it stays
    // 10.
    if (haloRadius > 0) {
        return thumbWidth / 2.0F + start
    }
    return start
}

/**
 * [start] plus one [trackSeparationWidth] for every separation after the first.
 */
fun totalOffset(start: Float, trackSeparationWidth: Float, separationCount: Int): Float {
    // With start 2, width 5 and 3 separations the result is 2 + 2 * 5 = 12; a count of 0 or 1
    // returns start unchanged.
    return Math.max(0, separationCount - 1) * trackSeparationWidth + start
}

/**
 * [end] moved by half of [thumbWidth] when [haloRadius] is positive, otherwise [start].
 */
fun trailingOffset(start: Float, end: Float, thumbWidth: Float, haloRadius: Int): Float {
    // Without a halo this returns start, not end.
    if (haloRadius > 0) {
        return thumbWidth / 2.0F + end
    }
    return start
}

/**
 * Returns a new Context whose resources use the chosen locale and font scale.
 */
fun wrapWithLocale(context: Context): Context {
    val resources = context.resources
    val configuration = resources.configuration

    // A missing or unrecognised language preference falls back to the first locale of
    // ConfigDefaults.systemConfiguration.
    val locale: Locale = when (context.getPrefString("language", null)) {
        "zh" -> Locale.SIMPLIFIED_CHINESE
        "tw" -> Locale.TRADITIONAL_CHINESE
        "en" -> Locale.ENGLISH
        else -> ConfigDefaults.systemConfiguration.locales[0]
    }

    configuration.apply {
        // Both the single locale and the LocaleList are set, so either kind of lookup sees the
        // same language.
        setLocale(locale)
        setLocales(LocaleList(locale))
    }

    // The stored font scale is kept in tenths; values outside 0.8..1.6 fall back to the default.
    val scale = context.getPrefInt(0, "fontScale") / 10F
    // A stored 12 gives 1.2 and is kept; the default 0 gives 0.0, which is out of range and takes
    // the system scale. Both ends of the range are inclusive.
    configuration.fontScale = if (scale in (0.8F..1.6F)) scale else ConfigDefaults.systemConfiguration.fontScale

    return context.createConfigurationContext(configuration)
}

fun Column.isWithinRange(x: Float) : Boolean {
    // Both bounds are strict, so x equal to start or end counts as outside.
    return x > this.start && x < this.end
}

/**
 * XORs the high 32 bits into the low 32 bits, then truncates; this is the same scheme as
 * java.lang.Long.hashCode.
 */
fun Long.hashLong(): Int = (this xor (this ushr 32)).toInt()


/**
 * Copies the string into the narrowest buffer (bytes, chars or ints) that can hold it.
 */
fun toCodePointBuffer(toWrap: String): OG0Oo_2 {
    // One byte per char is enough while every character is at most U+00FF.
    val limit = toWrap.length
    val state = BufferState()
    state.type = OOGO_2.BYTE
    state.byteBuffer = ByteBuffer.allocate(limit)
    state.charBuffer = null
    state.intBuffer = null
    state.pendingCodeUnit = -1

    // The heap CharBuffer is array-backed, and the flip leaves position 0 and limit equal to the
    // string length for reading.
    val input = CharBuffer.allocate(toWrap.length)
    input.put(toWrap)
    (input as Buffer).flip()
    val remaining = input.remaining()
    // The type was just set to BYTE and the byte buffer holds exactly as many slots as there are
    // input chars, so the growth check finds enough room.
    when (state.type) {
        OOGO_2.BYTE -> {
            if (state.byteBuffer.remaining() < remaining) {
                // Flipping before put copies only the bytes already written into the larger buffer
                // sized by nextCapacity.
                val next = ByteBuffer.allocate(BufferState.nextCapacity(state.byteBuffer.capacity() + remaining))
                (state.byteBuffer as Buffer).flip()
                next.put(state.byteBuffer)
                state.byteBuffer = next
            }
        }
        OOGO_2.CHAR -> {
            if (state.charBuffer.remaining() < remaining) {
                val next = CharBuffer.allocate(BufferState.nextCapacity(state.charBuffer.capacity() + remaining))
                (state.charBuffer as Buffer).flip()
                next.put(state.charBuffer)
                state.charBuffer = next
            }
        }
        OOGO_2.INT -> {
            if (state.intBuffer.remaining() < remaining) {
                val next = IntBuffer.allocate(BufferState.nextCapacity(state.intBuffer.capacity() + remaining))
                (state.intBuffer as Buffer).flip()
                next.put(state.intBuffer)
                state.intBuffer = next
            }
        }
        else -> {
        }
    }
    // The loop below reads the backing char array directly, so an array-backed input is required.
    if (!input.hasArray()) {
        throw UnsupportedOperationException("TODO")
    }
    when (state.type) {
        OOGO_2.BYTE -> {
            val chars = input.array()
            // Indices are absolute into the backing arrays, hence arrayOffset is added to both
            // sides.
            var index = input.position() + input.arrayOffset()
            val end = input.limit() + input.arrayOffset()
            val bytes = state.byteBuffer.array()
            var out = state.byteBuffer.position() + state.byteBuffer.arrayOffset()
            var switchedType = false
            while (index < end) {
                val c = chars[index]
                // Characters up to U+00FF are stored unchanged as one byte; for example U+00E9
                // becomes 0xE9.
                if (c <= '\u00ff') {
                    bytes[out] = (c.code and 0xff).toByte()
                    index++
                    out++
                    continue
                }
                (input as Buffer).position(index - input.arrayOffset())
                val bytesOut = state.byteBuffer
                (bytesOut as Buffer).position(out - bytesOut.arrayOffset())
                if (!Character.isHighSurrogate(c)) {
                    // A char beyond one byte: move the stored bytes into a char buffer
                    val rest = input.remaining()
                    (state.byteBuffer as Buffer).flip()
                    // For "ab€", two bytes are stored and one char remains, so the capacity is
                    // max(2 + 1, 3 / 2) = 3.
                    val wider = CharBuffer.allocate(Math.max(state.byteBuffer.remaining() + rest, state.byteBuffer.capacity() / 2))
                    while (state.byteBuffer.hasRemaining()) {
                        // Masking with 0xff undoes Byte sign extension, so 0xE9 returns as U+00E9
                        // rather than as a negative value.
                        wider.put((state.byteBuffer.get().toInt() and 0xff).toChar())
                    }
                    state.type = OOGO_2.CHAR
                    state.byteBuffer = null
                    state.charBuffer = wider
                    // appendChars takes the rest of the input, starting at the wide char.
                    state.appendChars(input)
                } else {
                    // A surrogate pair follows: move the stored bytes into an int buffer
                    val rest = input.remaining()
                    (state.byteBuffer as Buffer).flip()
                    // The same widening for a surrogate pair, with at least a quarter of the old
                    // byte capacity.
                    val wider = IntBuffer.allocate(Math.max(state.byteBuffer.remaining() + rest, state.byteBuffer.capacity() / 4))
                    while (state.byteBuffer.hasRemaining()) {
                        wider.put(state.byteBuffer.get().toInt() and 0xff)
                    }
                    state.type = OOGO_2.INT
                    state.byteBuffer = null
                    state.intBuffer = wider
                    state.appendCodePoints(input)
                }
                switchedType = true
                // The append call has already consumed the remaining input, so the byte loop stops
                // here.
                break
            }
            // When every char fit in a byte, the positions are synced so the flip below sees the
            // written length.
            if (!switchedType) {
                (input as Buffer).position(index - input.arrayOffset())
                val bytesOut = state.byteBuffer
                (bytesOut as Buffer).position(out - bytesOut.arrayOffset())
            }
        }
        OOGO_2.CHAR -> state.appendChars(input)
        OOGO_2.INT -> state.appendCodePoints(input)
        else -> {
        }
    }
    when (state.type) {
        // The flip sets the limit to the count written and the position to 0, ready for reading.
        OOGO_2.BYTE -> (state.byteBuffer as Buffer).flip()
        OOGO_2.CHAR -> (state.charBuffer as Buffer).flip()
        OOGO_2.INT -> (state.intBuffer as Buffer).flip()
        else -> {
        }
    }

    val type = state.type
    val byteBuffer = state.byteBuffer
    val charBuffer = state.charBuffer
    val intBuffer = state.intBuffer
    val wrapped = CodePointSource(type, byteBuffer, charBuffer, intBuffer)

    return when (type) {
        OOGO_2.BYTE -> {

            // Position, limit and the backing array are read before release is called on the
            // wrapper.
            val position = wrapped.position()
            val limit = wrapped.limit()
            val bytes = byteBuffer!!.array()
            wrapped.release()

            // Each buffer kind passes its own constant as the third argument, along with its own
            // array type.
            OG0Oo_2(position, limit, 2, bytes)
        }
        OOGO_2.CHAR -> {
            val position = wrapped.position()
            val limit = wrapped.limit()
            val chars = charBuffer!!.array()
            wrapped.release()

            OG0Oo_2(position, limit, 0, chars)
        }
        OOGO_2.INT -> {
            val position = wrapped.position()
            val limit = wrapped.limit()
            val ints = intBuffer!!.array()
            wrapped.release()

            OG0Oo_2(position, limit, 1, ints)
        }
        else -> throw UnsupportedOperationException("Not reached")
    }
}

/**
 * Fills the project and app ids into a fixed console performance-page address template; the app id
 * follows an android platform prefix.
 */
fun buildPerformanceUrl(projectId: String, appId: String): String =
    "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"


fun createRevealAnimator(target: RevealTarget?, x: Float, y: Float, startRadius: Float): AnimatorSet {
    // Animates the target's REVEAL_INFO property toward a RevealInfo at (x, y) with startRadius,
    // interpolated by RevealEvaluator.
    val revealAnim = ObjectAnimator.ofObject(target, RevealProperties.REVEAL_INFO, RevealEvaluator.instance, RevealInfo(x, y, startRadius))

    // Precondition: the target must be non-null and already hold a revealInfo. Its radius is where
    // the platform reveal begins, and the reveal runs down to startRadius.
    val info = target!!.revealInfo ?: throw java.lang.IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
    // The target must be a View for this cast to succeed, and the coordinates are truncated to
    // Int.
    val transitionAnim = ViewAnimationUtils.createCircularReveal((target as View), x.toInt(), y.toInt(), info.radius, startRadius)

    val animatorSet = AnimatorSet()
    // Both animations start together when the caller starts the returned set.
    animatorSet.playTogether(revealAnim, transitionAnim)
    return animatorSet

}
