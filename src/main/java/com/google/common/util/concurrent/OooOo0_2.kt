/*
 * Gathers static helpers, callable from Java through @JvmStatic, beside a small abstract contract
 * that subclasses fill in. The text scanners walk a character sequence from a given index. Each
 * skips the next character when Escaping.isEscapable accepts it and reports an end index or -1.
 * The view helpers write elevation values into a MaterialShapeDrawable background, and the
 * geometry helpers measure distances from a point to corners. Chapter loaders are cached as weak
 * references in the shared ChapterContentLoader.instances map, which both chapterLoader and
 * reloadChapterLoaders read. lenientFormat and rootCauseText build display strings that survive a
 * failing toString call or a cyclic cause chain.
 */
package com.google.common.util.concurrent

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat
import app.contracts.SearchActivity
import shapes.FadeTransition
import shapes.SlideTransition
import com.bumptech.glide.oooo0O00o0_2
import com.caverock.androidsvg.Ooo0_2
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.crashlytics.internal.model.Escaping
import elevation.ShadowCompatOptions
import classes.ClassMapHolder
import services.ServiceInstance
import torvomex.Ooc0o.cco0.data.entities.Book
import base.reader.app.help.book.ChapterContentLoader
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.hypot

/**
 * Subclasses must implement ooo0O0000O00, o0oOoOOo0 and OG0Oo; the companion helpers need no
 * instance.
 */
abstract class OooOo0_2 {
    companion object {
        // Index of the closing ']' starting at start, -1 on a nested '[', or the length if none.
        @JvmStatic
        fun linkLabelEnd(start: Int, sequence: CharSequence): Int {
            var i = start
            while (i < sequence.length) {
                when (sequence[i]) {
                    '\\' -> if (Escaping.isEscapable(i + 1, sequence)) {
                        // The extra increment skips the escaped character, so an escaped bracket
                        // neither ends nor rejects the label. For "ab]c" from 0 the result is 2;
                        // for "a[b]" it is -1.
                        i++
                    }
                    '[' -> return -1
                    ']' -> return i
                }
                i++
            }
            // Running off the end returns the length rather than -1, so callers must compare the
            // result with the length to detect an unclosed label.
            return sequence.length
        }

        @JvmStatic
        fun serviceInstance(): ServiceInstance {
            return ServiceInstance.getInstance()
        }

        // Largest distance from the point to a corner of the rectangle (0, 0)-(width, height).
        @JvmStatic
        fun farthestCornerDistance(centerX: Float, centerY: Float, width: Float, height: Float): Float {
            var distance: Float = distance(centerX, centerY, 0.0f, 0.0f)
            val lengthB: Float = distance(centerX, centerY, width, 0.0f)
            val lengthC: Float = distance(centerX, centerY, width, height)
            val lengthD: Float = distance(centerX, centerY, 0.0f, height)
            // Keeps the distance to (0, 0) only when it strictly beats all three others; otherwise
            // the largest of the rest wins. For the point (10, 10) in a 100 by 50 box the lengths
            // are about 14.1, 90.6, 98.5 and 41.2, so the result is 98.5, the corner (width,
            // height).
            if (!(distance > lengthB) || !(distance > lengthC) || !(distance > lengthD)) {
                distance = if (lengthB > lengthC && lengthB > lengthD) {
                    lengthB
                } else if (lengthC > lengthD) {
                    lengthC
                } else {
                    lengthD
                }
            }
            return distance
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val deltaX = (x2 - x1).toDouble()
            val deltaY = (y2 - y1).toDouble()
            // The order of the two points does not matter, since hypot squares both deltas.
            return hypot(deltaX, deltaY).toFloat()
        }

        @JvmStatic
        fun transitionOf(type: Int): oooo0O00o0_2 {
            return when (type) {
                // Only type 1 selects the slide transition; every other value, including 0 and
                // negatives, falls to the fade.
                1 -> SlideTransition()
                else -> FadeTransition(0)
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View) {
            // A background of any other type, or none at all, leaves the view untouched.
            val bg: Any? = view.background
            if (bg is MaterialShapeDrawable) {
                setParentAbsoluteElevation(view, bg)
            }
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms.
            @Suppress("UNCHECKED_CAST")
            val safeArgs = args as Array<Any?>

            for (i in safeArgs.indices) {
                val arg = safeArgs[i]
                // Each element becomes a String. A null prints as "null", and a throwing toString
                // is logged and replaced by a marker naming the object's class, identity hash and
                // exception class, so the format is not aborted.
                safeArgs[i] =
                    if (arg == null) "null"
                    else try {
                        arg.toString()
                    } catch (e: Exception) {
                        val originalToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        logger.log(Level.WARNING, "Exception during lenientFormat for $originalToString", e)
                        "<" + originalToString + " threw " + e.javaClass.name + ">"
                    }
            }

            // The initial capacity allows about 16 characters per argument plus the template.
            val builder = StringBuilder(safeArgs.size * 16 + template.length)
            var templateStart = 0
            var i = 0
            while (i < safeArgs.size) {
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                // Stops at the first missing "%s" so that leftover arguments fall through to the
                // bracketed tail below.
                if (placeholderStart == -1) break

                builder.append(template, templateStart, placeholderStart)
                builder.append(safeArgs[i++])
                // Moves past the two characters of "%s". For "x=%s" with args 1 and 2, the loop
                // yields "x=1" and the tail then adds " [2]".
                templateStart = placeholderStart + 2
            }
            // Appends the rest of the template, including any "%s" left unmatched when the
            // arguments ran out, so "%s and %s" with the single arg 1 gives "1 and %s".
            builder.append(template, templateStart, template.length)

            if (i < safeArgs.size) {
                builder.append(" [")
                builder.append(safeArgs[i++])
                while (i < safeArgs.size) {
                    builder.append(", ").append(safeArgs[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        // Index of the first unescaped targetChar, -1 on an unescaped '(' when looking for ')', or the length if none.
        @JvmStatic
        fun indexOfUnescaped(source: CharSequence, startIndex: Int, targetChar: Char): Int {
            var i = startIndex
            while (i < source.length) {
                val c = source[i]
                // An escaped character is skipped whole, so an escaped target or parenthesis never
                // matches.
                if (c == '\\' && Escaping.isEscapable(i + 1, source)) {
                    i++
                } else if (c == targetChar) {
                    return i
                } else if (targetChar == ')' && c == '(') {
                    return -1
                }
                i++
            }
            return source.length
        }

        // Adds up the elevation of all parent views and stores it in the drawable's state.
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
            val options: ShadowCompatOptions? = ShadowCompatOptions(drawable.isElevationOverlayEnabled)
            if (options != null && options.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View, so only View ancestors
                // are summed; the view's own elevation is not included.
                while (parent is View) {
                    elevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                // Invalidating only on a change avoids a redraw when repeated calls produce the
                // same sum.
                if (drawable.parentAbsoluteElevation != elevation) {
                    drawable.parentAbsoluteElevation = elevation
                    drawable.invalidateSelf()
                }
            }
        }

        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background: Drawable? = view.background
            if (background is MaterialShapeDrawable) {
                // Non-Material backgrounds ignore the call, and the View's own elevation property
                // is not set here.
                background.elevation = elevation
            }
        }

        @JvmStatic
        fun reloadChapterLoaders() {
            for (entry in ChapterContentLoader.instances.entries) {
                // Each map value is held as a WeakReference; a loader that has already been
                // collected reads as null and is skipped.
                val loader = (entry.value as WeakReference<*>).get() as ChapterContentLoader?
                loader?.reload()
            }
        }

        // Describes the innermost cause of the exception as "name: message".
        @JvmStatic
        fun rootCauseText(e: Exception): String {
            var error: Throwable = e
            val chain = ArrayList<Throwable>()
            var cause: Throwable? = e
            // The contains check ends the walk if the cause chain loops back on itself, so a cycle
            // cannot spin forever; the last distinct throwable becomes the root.
            while (cause != null && !chain.contains(cause)) {
                chain.add(cause)
                cause = cause.cause
            }
            val rootCause: Throwable? = if (chain.isEmpty()) null else chain[chain.size - 1]
            if (rootCause != null) {
                error = rootCause
            }
            // A null message prints as an empty string, so the text always keeps the "name: "
            // prefix.
            return ClassMapHolder.nameOf(error.javaClass) + ": " + Objects.toString(error.message, "")
        }

        // End index of a link destination starting at startIndex, or -1 if there is none.
        @JvmStatic
        fun linkDestinationEnd(startIndex: Int, input: CharSequence): Int {
            if (startIndex >= input.length) return -1

            // The angle-bracket form ends at the first unescaped '>' and returns the index just
            // past it, so "<x>y" from 0 gives 3. An unescaped '<', a newline or the end of input
            // gives -1.
            if (input[startIndex] == '<') {
                var i = startIndex + 1
                while (i < input.length) {
                    when (input[i]) {
                        '>' -> return i + 1
                        '\\' -> {
                            if (Escaping.isEscapable(i + 1, input)) i++
                        }
                        '<', '\n' -> return -1
                        else -> { }
                    }
                    i++
                }
                return -1
            }

            var i = startIndex
            var bracketLevel = 0
            while (i < input.length) {
                val char = input[i]
                when {
                    char == '\\' -> {
                        if (Escaping.isEscapable(i + 1, input)) i++
                    }
                    // Parentheses must balance and nest no deeper than 32; opening a 33rd level
                    // gives -1.
                    char == '(' -> {
                        bracketLevel++
                        if (bracketLevel > 32) return -1
                    }
                    char == ')' -> {
                        // An unbalanced ')' at depth 0 ends the destination at that index.
                        if (bracketLevel == 0) return i
                        bracketLevel--
                    }
                    char <= ' ' || char.isISOControl() -> {
                        // Whitespace or a control character ends the destination. At the very
                        // first position it means an empty destination, which gives -1. For "a(b)c
                        // d" from 0 the result is 5.
                        if (i == startIndex) return -1
                        return i
                    }
                }
                i++
            }
            // Reaching the end returns the length, even while parentheses are still open.
            return input.length
        }

        @JvmStatic
        fun startSearch(context: Context, s: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            // The flag is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("searchScope", "")
            // s may be null, in which case the "key" extra is stored as null.
            intent.putExtra("key", s)
            context.startActivity(intent)
        }

        @JvmStatic
        fun chapterLoader(book: Book): ChapterContentLoader {
            // Delegates with the book's name and origin, so it shares its cache entry with the
            // two-string overload.
            return chapterLoader(book.name, book.origin)
        }

        // Cached loader for the book, created again once the cached one is gone.
        @JvmStatic
        fun chapterLoader(bookName: String, bookOrigin: String): ChapterContentLoader {
            val instances = ChapterContentLoader.instances
            // The cache key is the name directly followed by the origin.
            val reference = instances[bookName + bookOrigin] as WeakReference<*>?
            var loader: ChapterContentLoader? = reference?.get() as ChapterContentLoader?
            if (loader == null) {
                loader = ChapterContentLoader(bookName, bookOrigin)
                // Only a weak reference is stored, so the loader stays cached only while something
                // else holds it strongly. After it is collected, the next call builds a fresh one.
                instances[bookName + bookOrigin] = WeakReference(loader)
            }
            return loader
        }

    }
    abstract fun ooo0O0000O00(paramArg1: Any?, paramArg2: Any?): Boolean
    /**
     * Accepts every item, null included, unless a subclass overrides it.
     */
    open fun oooo0O00o0(item: Ooo0_2?): Boolean {
        return true
    }

    abstract fun o0oOoOOo0(paramString: String)
    abstract fun OG0Oo(paramObject: Any?): Int
}
