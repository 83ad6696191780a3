/*
 * A Predicate that joins a stored Predicate with a second value, chosen by mode: 0 is logical or,
 * 1 is logical and, and 2 passes a Class and the Predicate to
 * IntentSanitizer.Builder.ooo0O0000O00.
 */
package androidx.core.util;

import androidx.core.content.IntentSanitizer;

public final class Ooo000OoO implements Predicate {
    public final int Ooo000OoO;
    public final Predicate Oo000oo0;
    /**
     * Holds the second Predicate in modes 0 and 1 but a Class in mode 2, so each branch casts it
     * before use.
     */
    public final Object Oo00;

    public Ooo000OoO(Predicate predicate, Predicate predicate2, int mode) {
        this.Ooo000OoO = mode;
        this.Oo000oo0 = predicate;
        this.Oo00 = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.Ooo000OoO) {
            case 0:
                // Both or and and short-circuit: the second Predicate is not tested once the first
                // decides the result.
                return Predicate.oooo0O00o0(this.Oo000oo0, (Predicate) this.Oo00, obj);
            case 1:
                return Predicate.Oo000oo0(this.Oo000oo0, (Predicate) this.Oo00, obj);
            default:
                return IntentSanitizer.Builder.ooo0O0000O00((Class) this.Oo00, this.Oo000oo0, obj);
        }
    }

    public Ooo000OoO(Class cls, Predicate predicate) {
        this.Ooo000OoO = 2;
        this.Oo00 = cls;
        this.Oo000oo0 = predicate;
    }
}
