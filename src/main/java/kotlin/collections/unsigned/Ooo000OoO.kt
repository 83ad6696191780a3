/*
 * Offers static helpers in a companion object, each forwarding to one platform or library call:
 * tinting a drawable, passing one byte or character to a callback, reading a flag, building a
 * child name and concatenating text. Several parameters are accepted but never read, so each
 * result depends only on the arguments its body uses.
 */
package kotlin.collections.unsigned

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import okio.Path

public abstract class Ooo000OoO {
    public companion object {

        /**
         * Tints the drawable with the color resolved from colorContext; context and s are not
         * read.
         */
        @JvmStatic
        public fun OOGO(context: Context, s: String, colorContext: Context, colorRes: Int, drawable: Drawable) {
            run {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(colorContext, colorRes))
            }
        }

        /**
         * The byte at i is handed over as unsigned, so a stored -1 reaches function as 255. An
         * out-of-range i throws.
         */
        @JvmStatic
        @ExperimentalUnsignedTypes
        public fun Oo00(bs: ByteArray, i: Int, function: (UByte) -> Any?): Any? {
            return function(bs.asUByteArray()[i])
        }

        @JvmStatic
        public fun Oo000oo0(sequence: CharSequence, i: Int, function: (Char) -> Any?): Any? {
            return function(sequence[i])
        }

        @JvmStatic
        public fun Ooo000OoO(sequence: CharSequence, s: String, function: Function1<*, *>, s1: String): Int {
            return sequence.length
        }

        @JvmStatic
        public fun o0oooOOooOO(field: Flags.BooleanFlagField, i: Int, s: String): Boolean {
            val b: Boolean = field[i]
            return b
        }

        @JvmStatic
        public fun ooGo0(s: String, name: FqName, s1: String): FqName {
            val child: FqName = name.child(Name.identifier(s))
            return child
        }

        /**
         * Yields s, then the marker's string form, then s1, all in one builder.
         */
        @JvmStatic
        public fun ooo0O0000O00(s: String, marker: SimpleTypeMarker, s1: String): StringBuilder {
            return StringBuilder(s).append(marker).append(s1)
        }

        @JvmStatic
        public fun ooo0O0oOooO(sequence: Sequence<Any>, s: String, function: (Int) -> Any?, s1: String): Iterator<Any> {
            return sequence.iterator()
        }

        @JvmStatic
        public fun oooo0O00o0(path: Path, s: String): String {
            return StringBuilder(s).append(path).toString()
        }
    }
}
