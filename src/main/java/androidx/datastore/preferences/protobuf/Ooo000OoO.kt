/*
 * Top-level helpers that each run a short, fixed sequence of calls. They build strings through a
 * StringBuilder, put two entries into a map, write a warning log, run four SQL statements, show a
 * dialog fragment, set a style span or build a property reference. No function shares state with
 * another, and the only order any of them imposes is the order of its own calls, such as appends
 * in argument order. The JvmName annotation makes Java callers see these functions as static
 * methods of a class named Ooo000OoO.
 */
@file:JvmName("Ooo000OoO")

package androidx.datastore.preferences.protobuf

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import app.location.AppLog
import app.util.ToastUtils
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

/**
 * The builder's earlier content stays in the result; with builder "a" and arguments "b", "c", "d"
 * the return is "abcd".
 */
fun OoooO0OO00o(first: String, second: String, third: String, builder: StringBuilder): String =
    builder.append(first)
        .append(second)
        .append(third)
        .toString()

/**
 * The code is appended to the message with no separator, so code 5 and message "err " log "err 5"
 * under the tag.
 */
fun oOOooOooO0O0(code: Int, message: String, tag: String): Unit =
    Log.w(tag, message + code.toString())

fun oOoo0O0Oo(builder: StringBuilder,
    first: Int,
    second: String,
    third: Int,
    fourth: String,
) {
    builder.append(first)
        .append(second)
        .append(third)
        .append(fourth)
}

/**
 * Each single call on the returned map is synchronized, but iterating over it still needs the
 * caller to synchronize on the map.
 */
fun ccO0O0O(): MutableMap<Any?, Any?> =
    Collections.synchronizedMap(HashMap())

fun o0O0Oo0OO(
    firstValue: Int,
    map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String,
) {
    // The first pair is written first, so if both keys are equal the second value wins.
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
}

fun oOoooo0O0O(type: Class<*>, fragment: DialogFragment, manager: FragmentManager) {
    // The tag is the simple name of the given class, not of the fragment; for an anonymous class
    // simpleName is null and the fragment is shown without a tag.
    fragment.show(manager,
        type.kotlin.simpleName)
}

/**
 * One step of a hash accumulator: text "a" (hash 97) with base 1 and prime 31 gives 31 * 98 =
 * 3038, and overflow wraps silently.
 */
fun Oo000oo0(base: Int, prime: Int, text: String): Int =
    prime * (base + text.hashCode())

/**
 * With value 300, whose varint takes two bytes, and sizes 1, 2, 3, the total is 2 + 2 + 1 + 3 = 8.
 */
fun Ooo000OoO(value: Int, first: Int, second: Int, third: Int): Int =
    third + (CodedOutputStream.computeUInt32SizeNoTag(value) + second + first)

fun OooOo0(
    red: Int,
    green: Int,
    blue: Int,
    map: HashMap<String, Int>,
    key: String,
) {
    map.put(key, Color.rgb(red,
        green,
        blue))
}

fun o0oOOOOo00OOo(
    database: SupportSQLiteDatabase,
    first: String,
    second: String,
    third: String,
    fourth: String,
) {
    // The statements run in argument order, and if one throws, the later ones do not run.
    database.execSQL(first)
    database.execSQL(second)
    database.execSQL(third)
    database.execSQL(fourth)
}

fun oooo00O0oo0(
    prefix: String,
    text: String,
    logger: AppLog,
    error: Throwable,
    flags: Int,
) {
    // The prefix and text are joined with no separator before the error and flags are passed on.
    AppLog.logInternal(logger,
        prefix + text,
        error,
        flags)
}

fun O0oOO0(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
    fourth: String,
) {
    builder.append(first)
        .append(second)
        .append(third)
        .append(fourth)
}

fun oo0oOoOO0OooO(message: String, suffix: String, tag: String) {
    Log.w(tag,
        message + suffix)
}

fun OG0Oo(
    first: String,
    second: String,
    third: String,
    fourth: String,
): String =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

fun o0oo00(
    firstValue: Int,
    map: HashMap<String, Int>,
    firstKey: String,
    secondValue: Int,
    secondKey: String,
) {
    map.put(firstKey,
        firstValue)
    map.put(secondKey,
        secondValue)
}

fun Goo0O(
    columns: HashMap<String, TableInfo.Column>,
    name: String,
    column: TableInfo.Column,
    capacity: Int,
): HashSet<Any?> {
    columns.put(name,
        column)
    // The put and the returned set are unrelated, and capacity only sizes the new empty set.
    return HashSet(capacity)
}

fun o00OoOo0OOO(first: String, second: String, third: String, fourth: String): String =
    first + second + third + fourth

fun o00OG(
    map: HashMap<String, Any?>,
    firstKey: String,
    firstValue: Int?,
    secondValue: Int,
    secondKey: String,
) {
    map.put(firstKey,
        firstValue)
    map.put(secondKey,
        secondValue)
}

fun o0oOoOOo0(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
    fourth: String,
): String =
    builder.append(first).append(second).append(third).append(fourth).toString()

fun ooGo0(
    recyclerView: RecyclerView,
    builder: StringBuilder,
): String =
    builder.append(recyclerView.exceptionLabel()).toString()

fun o0oooOOooOO(
    first: String,
    firstInfo: TableInfo,
    second: String,
    secondInfo: TableInfo,
): String =
    StringBuilder(first).append(firstInfo).append(second).append(secondInfo).toString()

fun oOOGo(args: Array<Any?>, count: Int, format: String, expression: String): String {
    // Only the first count arguments reach the format, and if count exceeds the array length,
    // copyOf pads with nulls that print as "null".
    val formatted = String.format(format, *Arrays.copyOf(args, count))
    return formatted
}

fun oooo0O00o0(value: Int, map: HashMap<Char?, Int>, key: Char?, result: Char): Char? {
    // The returned char is the result argument unchanged and does not depend on the map.
    map.put(key, value)
    return result
}

fun OOGO(
    first: String,
    second: Int,
    third: String,
    fourth: Int,
    fifth: String,
): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * The same accumulator step as for strings, where Boolean.hashCode is 1231 for true, so base 0 and
 * prime 31 give 38161.
 */
fun Oo00(base: Int, prime: Int, flag: Boolean): Int =
    prime * (base + flag.hashCode())

fun o0oOO00(
    style: Int,
    builder: SpannableStringBuilder,
    start: Int,
    end: Int,
    flags: Int,
) {
    // The span covers start to end, and flags decide whether it grows when text is inserted at its
    // edges.
    builder.setSpan(StyleSpan(style),
        start,
        end,
        flags)
}

fun o0O00o0(context: Context, first: String, second: String) {
    ToastUtils.showToast(context,
        first + second)
}

fun ooo0O0000O00(
    value: Long,
    prefix: String,
): String =
    StringBuilder(prefix).append(value).toString()

fun ooo0O0oOooO(
    fragment: Fragment,
    prefix: String,
    suffix: String,
): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

/**
 * Builds a reflected reference to a one-receiver property from the owner class, property name and
 * JVM signature.
 */
fun o0oOooO(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner,
        name,
        signature,
        flags))
