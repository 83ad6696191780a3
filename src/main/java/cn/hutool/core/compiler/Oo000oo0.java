/*
 * Gathers many one-argument lookups behind one Function type, choosing the lookup by an index
 * fixed at construction. apply() casts the input to the type each branch needs and returns the
 * result as Object, so the caller has to know which type comes back. An input of the wrong type
 * fails with ClassCastException inside apply().
 */
package cn.hutool.core.compiler;

import cn.hutool.core.date.format.GlobalCustomFormat;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.map.ReferenceConcurrentMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.map.multi.Table;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.crypto.CipherWrapper;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Cipher;

/**
 * 数据提取
 *
 * @see Object#getClass()
 * @see SimpleCache#Oo000oo0
 * @see GlobalCustomFormat#Oo000oo0
 * @see GlobalCustomFormat#Ooo000OoO
 * @see Table.Cell#getValue()
 * @see GlobalCustomFormat#Oo00
 * @see GlobalCustomFormat#oooo0O00o0
 * @see ReflectUtil#ooo0O0000O00
 * @see Map.Entry#getValue()
 * @see LinkedForestMap#OoooO0OO00o
 * @see CipherWrapper#getCipher()
 * @see Cipher#getIV()
 * @see File#getAbsolutePath()
 * @see NoSuchElementException#NoSuchElementException(String)
 */
public final class Oo000oo0<T> implements Function<T, Object> {
    public final int oooo0O00o0;

    public Oo000oo0(int i) {
        this.oooo0O00o0 = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(T obj) {
        switch (oooo0O00o0) {
        case 0:
            // Branches 0 to 4 cover files, dates and character sequences. Branches 1 and 3 both
            // take a Date, and 2 and 4 both take a CharSequence, but each pair calls different
            // GlobalCustomFormat helpers.
            return ((File) obj).getAbsolutePath();

        case 1:
            return GlobalCustomFormat.Oo00((Date) obj);

        case 2:
            return GlobalCustomFormat.Ooo000OoO((CharSequence) obj);

        case 3:
            return GlobalCustomFormat.Oo000oo0((Date) obj);

        case 4:
            return GlobalCustomFormat.oooo0O00o0((CharSequence) obj);
  
        case 5:
            // Builds the exception with the input string as its message and returns it without
            // throwing; the caller decides whether to throw it.
            return new NoSuchElementException((String) obj);

        case 6:
            return SimpleCache.Oo000oo0(obj);

        case 7:
            // Calls getClass() directly, so a null input throws NullPointerException.
            return obj.getClass();

        case 8:
            // Branches 8, 9, 10, 12 and 13 read different views of the same TreeEntry. Branches 11
            // and 21 return the values and key-set views of a Map, which reflect later changes to
            // that map.
            return ((TreeEntry<?, ?>) obj).getValue();

        case 9:
            return ((TreeEntry<?, ?>) obj).getDeclaredParent();

        case 10:
            return ((TreeEntry<?, ?>) obj).getChildren();

        case 11:
            return ((Map<?,?>) obj).values();

        case 12:
            return ((TreeEntry<?, ?>) obj).getDeclaredChildren();

        case 13:
            return ((TreeEntry<?, ?>) obj).getRoot();
           
        case 14:
            return LinkedForestMap.OoooO0OO00o(obj);

        case 15:
            return LinkedForestMap.TreeEntryNode.ooo0O0000O00((Predicate) obj);

        case 16:
            return ((Map.Entry<?, ?>) obj).getKey();

        case 17:
            return MapUtil.Ooo000OoO(obj);

        case 18:
            return ReferenceConcurrentMap.ccO0O0O((Reference) obj);

        case 19:
            return ReferenceConcurrentMap.o0oOoOOo0((Map.Entry) obj);

        case 20:
            return ((Table.Cell<?, ?, ?>) obj).getValue();

        case 21:
            return ((Map<?,?>) obj).keySet();

        case 22:
            return ReflectUtil.ooo0O0000O00((Method) obj);

        case 23:
            return ((CipherWrapper) obj).getCipher();

        case 24:
            // getIV() returns null when the cipher uses no initialization vector, so callers of
            // this branch must allow a null result.
            return ((Cipher) obj).getIV();

        case 25:
            // Branches 25 and 26 and the default cast the entry's value or key to String or
            // CharSequence, so a non-text value fails here rather than later. A null value passes
            // the cast and is returned as null.
            return (String) ((Map.Entry) obj).getValue();

        case 26:
            return (String) ((Map.Entry) obj).getKey();

        case 27:
            // Unlike most branches, this one accepts null and turns it into an empty string; any
            // other object yields its toString().
            return Objects.toString(obj, "");

        case 28:
            // Creates a new weak reference on each call, so two calls on the same object return
            // distinct reference objects.
            return new WeakReference<>(obj);

        default:
            // Every index not listed above, negative ones included, lands here and reads a
            // Map.Entry's value as a CharSequence.
            return (CharSequence) ((Map.Entry) obj).getValue();
        }
    }

}
