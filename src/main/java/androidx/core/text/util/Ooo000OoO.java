/*
 * Orders LinkifyCompat.LinkSpec objects by casting both arguments and delegating to
 * LinkifyCompat.Ooo000OoO; any other type throws ClassCastException.
 */
package androidx.core.text.util;

import java.util.Comparator;

public final class Ooo000OoO implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return LinkifyCompat.Ooo000OoO((LinkifyCompat.LinkSpec) obj, (LinkifyCompat.LinkSpec) obj2);
    }
}
