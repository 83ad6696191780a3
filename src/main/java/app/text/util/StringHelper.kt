/*
 * Stateless helpers that build strings in a fixed argument order, plus small integer, float and
 * sine formulas, list lookups counted from the end, a canvas restore and a timing report. Methods
 * that take a StringBuilder append to the caller's builder and return its whole text, earlier
 * contents included. Methods that return a StringBuilder leave it open for further appends.
 */
package app.text.util

import android.graphics.Canvas
import com.google.firebase.perf.util.Timer
import metrics.TimeRecorder

object StringHelper {
    fun concat5(s1: String, s2: String, s3: String, s4: String, s5: String): String =
        StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()

    // startMarker and endMarker are not used.
    fun restoreCanvas(startMarker: Int, saveCount: Int, endMarker: Int, canvas: Canvas) {
        canvas.restoreToCount(saveCount)
    }

    fun concatInt(s: String, n: Int): String =
        StringBuilder(s).append(n).toString()

    fun concatIntAndString(n: Int, s: String): String =
        n.toString() + s

    /**
     * Multiplies before dividing in Int arithmetic, so (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 =
     * 11. c = 0 throws ArithmeticException, and a large a * b wraps around.
     */
    fun scaleDivideOffset(a: Int, b: Int, c: Int, d: Int): Int =
        a * b / c + d

    /**
     * For example, (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    fun scaleOffsetFloat(value: Float, src: Float, scale: Float, offset: Float): Float =
        (value - src) * scale + offset

    /**
     * angle is in radians, as Math.sin expects.
     */
    fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double =
        Math.sin(angle) * scale + offset

    /**
     * Returns the builder's whole text: a builder holding "a" with (7, "b") gives "a7b".
     */
    fun appendLongAndString(sb: StringBuilder, n: Long, s: String): String {
        sb.append(n)
        sb.append(s)
        return sb.toString()
    }

    /**
     * The int is appended before the string even though the string is the first parameter. ("x",
     * 3, empty builder) gives "3x".
     */
    fun appendIntAndBuilder(s: String, n: Int, sb: StringBuilder): String {
        sb.append(n)
        sb.append(s)
        return sb.toString()
    }

    fun concatBuilder(s: String, sb: StringBuilder): String =
        StringBuilder(s).append(sb).toString()

    /**
     * Stores the timer's elapsed microseconds on recorder, then reports target, which need not be
     * the same recorder.
     */
    fun recordElapsed(timer: Timer, recorder: TimeRecorder, target: TimeRecorder) {
        recorder.setElapsed(timer.durationMicros)
        NewBookListFactory.report(target)
    }

    fun concat2(a: String, b: String): String =
        a + b

    fun newBuilder(s: String): StringBuilder =
        StringBuilder().append(s)

    fun concat3(a: String, b: String, c: String): String =
        a + b + c

    fun appendStringAndChar(sb: StringBuilder, s: String, c: Char): String {
        sb.append(s)
        sb.append(c)
        return sb.toString()
    }

    fun buildMixed(s1: String, n1: Int, s2: String, n2: Int, s3: String): StringBuilder =
        StringBuilder(s1).append(n1).append(s2).append(n2).append(s3)

    fun concatBuilderString(s1: String, s2: String): String =
        StringBuilder(s1).append(s2).toString()

    fun appendIntAndChar(sb: StringBuilder, n: Int, c: Char): String {
        sb.append(n)
        sb.append(c)
        return sb.toString()
    }

    fun newBuilderIntStrings(n: Int, s1: String, s2: String): StringBuilder =
        StringBuilder(s1).append(n).append(s2)

    /**
     * Puts n between the strings: (5, "x=", ";") gives "x=5;".
     */
    fun concatIntStrings(n: Int, s1: String, s2: String): String =
        StringBuilder(s1).append(n).append(s2).toString()

    fun concatThree(s1: String, s2: String, s3: String): String =
        StringBuilder(s1).append(s2).append(s3).toString()

    @JvmStatic
    fun appendTwoStrings(sb: StringBuilder, s1: String, s2: String): String {
        sb.append(s1)
        sb.append(s2)
        return sb.toString()
    }

    fun newBuilder5(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder =
        StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)

    fun newBuilderPair(s1: String, s2: String): StringBuilder =
        StringBuilder().append(s1).append(s2)

    fun newBuilderThree(s1: String, s2: String, s3: String): StringBuilder =
        StringBuilder(s1).append(s2).append(s3)

    /**
     * Interleaves as s1, n1, s2, n2: (1, 2, "a", "b") gives "a1b2".
     */
    fun concatIntsAndStrings(n1: Int, n2: Int, s1: String, s2: String): String =
        StringBuilder(s1).append(n1).append(s2).append(n2).toString()

    /**
     * index 1 returns the last item and list.size returns the first. 0 or a value above the size
     * throws IndexOutOfBoundsException.
     */
    fun listItemFromEnd(index: Int, list: List<*>): Any? =
        list[list.size - index]

    /**
     * Drops beginIndex characters from the front and prefix characters from the end: (1, 1,
     * "hello") gives "ell". If the two cuts overlap, substring throws.
     */
    fun substringTrimEnd(prefix: Int, beginIndex: Int, s: String): String =
        s.substring(beginIndex, s.length - prefix)

    fun concatLongBetween(s1: String, s2: String, n: Long): StringBuilder =
        StringBuilder(s1).append(n).append(s2)

    fun arrayListItemFromEnd(index: Int, list: ArrayList<*>): Any? =
        list[list.size - index]
}
