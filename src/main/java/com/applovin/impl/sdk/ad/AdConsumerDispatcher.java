/*
 * Routes a single Consumer to one of two static handlers, chosen by the integer fixed at
 * construction; accept() casts the stored target and incoming value to the types that handler
 * expects.
 */
package com.applovin.impl.sdk.ad;

import androidx.core.util.Consumer;

import com.applovin.impl.ql;

public final class AdConsumerDispatcher implements Consumer {
    // Selects which callback accept() forwards to.
    public final int caseIndex;
    public final Object target;

    public AdConsumerDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                a.o00OoOo0OOO((a) this.target, (ql) obj);
                return;
            // Every index other than 0 lands here, so the target must then be a String or the cast
            // throws ClassCastException.
            default:
                b.Oo00((String) this.target, (ql) obj);
                return;
        }
    }
}
