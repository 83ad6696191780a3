/*
 * A Predicate whose behaviour is picked by mode: mode 0 tests equality against the stored object,
 * and any other mode negates the stored Predicate.
 */
package androidx.core.util;

public final class Oo000oo0 implements Predicate {
    public final int Ooo000OoO;
    public final Object Oo000oo0;

    public Oo000oo0(Object obj, int mode) {
        this.Ooo000OoO = mode;
        this.Oo000oo0 = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Mode 0 calls stored.equals(argument), so the stored object must be non-null;
        // Predicate.isEqual builds this mode only for a non-null target, e.g.
        // isEqual("a").test("a") is true.
        switch (this.Ooo000OoO) {
            case 0:
                return Predicate.Oo00(this.Oo000oo0, obj);
            default:
                return Predicate.Ooo000OoO((Predicate) this.Oo000oo0, obj);
        }
    }
}
