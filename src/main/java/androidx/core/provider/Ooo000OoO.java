/*
 * Orders byte arrays for sorting by casting both arguments to byte[] and delegating to
 * FontProvider.Ooo000OoO; any other type throws ClassCastException.
 */
package androidx.core.provider;

import java.util.Comparator;

public final class Ooo000OoO implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return FontProvider.Ooo000OoO((byte[]) obj, (byte[]) obj2);
    }
}
