/*
 * Wraps thirteen static functions on b behind one Function, selected by the index fixed at
 * construction; apply() passes the stored b target together with the input and returns that
 * function's result unchanged.
 */
package com.applovin.impl.sdk.ad;

import androidx.arch.core.util.Function;

import com.applovin.impl.ql;

import org.json.JSONArray;

public final class AdFunctionDispatcher implements Function {
    // Selects which callback apply() forwards to.
    public final int caseIndex;
    public final b target;

    public AdFunctionDispatcher(b target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return b.oOOGo(this.target, (ql) obj);
            case 1:
                return b.OooOo0(this.target, (ql) obj);
            case 2:
                return b.O0oOO0(this.target, (ql) obj);
            case 3:
                return b.ooGo0(this.target, (ql) obj);
            case 4:
                return b.oooo0O00o0(this.target, (ql) obj);
            case 5:
                return b.oOoooo0O0O(this.target, (ql) obj);
            case 6:
                return b.o00OG(this.target, (ql) obj);
            case 7:
                return b.oOOooOooO0O0(this.target, (ql) obj);
            case 8:
                return b.o0oOO00(this.target, (ql) obj);
            // Case 9 alone expects a JSONArray input; every other case casts the input to ql, so a
            // caller using index 9 must pass a JSONArray.
            case 9:
                return b.o0oOooO(this.target, (JSONArray) obj);
            case 10:
                return b.oOoo0O0Oo(this.target, (ql) obj);
            case 11:
                return b.Oo000oo0(this.target, (ql) obj);
            // Every index outside 0 to 11, negatives included, falls through to OOGO, so an
            // out-of-range index raises no error here.
            default:
                return b.OOGO(this.target, (ql) obj);
        }
    }
}
