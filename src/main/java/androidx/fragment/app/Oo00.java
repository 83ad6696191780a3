/*
 * A Runnable that carries a mode number, a boolean and three object slots; on run it casts the
 * slots to the types that mode expects and forwards them to one static method. Mode 0 passes two
 * SpecialEffectsController operations, the flag and an ArrayMap to
 * DefaultSpecialEffectsController. Modes 1 to 6 pass the flag, a listener and two further values
 * to methods on bc, and mode 7 forwards an EventServiceImpl call. Each constructor fixes the mode,
 * except the general one, which takes it from the caller.
 */
package androidx.fragment.app;

import androidx.collection.ArrayMap;

import com.applovin.impl.bc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.t7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

public final class Oo00 implements Runnable {
    /**
     * Selects the switch branch in run; it is set once by a constructor.
     */
    public final int oooo0O00o0;
    /**
     * First slot: an operation, a listener or an EventServiceImpl, depending on mode.
     */
    public final Object ooo0O0oOooO;
    public final Object ooGo0;
    /**
     * Flag forwarded unchanged to every target method.
     */
    public final boolean ooo0O0000O00;
    public final Object OOGO;

    public Oo00(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, ArrayMap arrayMap) {
        this.oooo0O00o0 = 0;
        this.ooo0O0oOooO = operation;
        this.ooGo0 = operation2;
        this.ooo0O0000O00 = z;
        this.OOGO = arrayMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Slot types must match the mode; otherwise the casts throw ClassCastException when the
        // task runs, not when it is built.
        switch (this.oooo0O00o0) {
            case 0: {
                boolean z = this.ooo0O0000O00;
                ArrayMap arrayMap = (ArrayMap) this.OOGO;
                DefaultSpecialEffectsController.oooo0O00o0((SpecialEffectsController.Operation) this.ooo0O0oOooO, (SpecialEffectsController.Operation) this.ooGo0, z, arrayMap);
                return;
            }
            case 1: {
                MaxAd maxAd = (MaxAd) this.ooGo0;
                MaxAd expiredAd = (MaxAd) this.OOGO;
                bc.ooo000OOo0(this.ooo0O0000O00, (MaxAdExpirationListener) this.ooo0O0oOooO, maxAd, expiredAd);
                return;
            }
            case 2: {
                MaxAd maxAd = (MaxAd) this.ooGo0;
                MaxReward maxReward = (MaxReward) this.OOGO;
                bc.o00OG(this.ooo0O0000O00, (MaxAdListener) this.ooo0O0oOooO, maxAd, maxReward);
                return;
            }
            case 3: {
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) this.ooGo0;
                MaxAd maxAd = (MaxAd) this.OOGO;
                bc.OOoOoo0(this.ooo0O0000O00, (MaxNativeAdListener) this.ooo0O0oOooO, maxNativeAdView, maxAd);
                return;
            }
            case 4: {
                // For example, new Oo00(true, listener, ad, error, 4).run() calls
                // bc.oOoooo0O0O(true, listener, ad, error).
                MaxAd maxAd = (MaxAd) this.ooGo0;
                MaxError maxError = (MaxError) this.OOGO;
                bc.oOoooo0O0O(this.ooo0O0000O00, (MaxAdListener) this.ooo0O0oOooO, maxAd, maxError);
                return;
            }
            case 5: {
                String str = (String) this.ooGo0;
                MaxError maxError = (MaxError) this.OOGO;
                bc.oOOGo(this.ooo0O0000O00, (MaxAdListener) this.ooo0O0oOooO, str, maxError);
                return;
            }
            case 6: {
                String str = (String) this.ooGo0;
                MaxError maxError = (MaxError) this.OOGO;
                bc.ooGo0(this.ooo0O0000O00, (MaxNativeAdListener) this.ooo0O0oOooO, str, maxError);
                return;
            }
            // The general constructor with mode 7 or higher also lands here, so its objects must
            // then be an EventServiceImpl, a t7 and a Map.
            default:
                EventServiceImpl.Ooo000OoO((EventServiceImpl) this.ooo0O0oOooO, (t7) this.ooGo0, (Map) this.OOGO, this.ooo0O0000O00);
                return;
        }
    }

    /**
     * Modes 1 to 6 are built here: obj goes to the listener slot, and obj2 and obj3 go to the two
     * value slots.
     */
    public Oo00(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00 = z;
        this.ooo0O0oOooO = obj;
        this.ooGo0 = obj2;
        this.OOGO = obj3;
    }

    /**
     * The flag comes last here but first in the general constructor, so the argument order differs
     * between the two.
     */
    public Oo00(EventServiceImpl eventServiceImpl, t7 t7Var, Map map, boolean z) {
        this.oooo0O00o0 = 7;
        this.ooo0O0oOooO = eventServiceImpl;
        this.ooGo0 = t7Var;
        this.OOGO = map;
        this.ooo0O0000O00 = z;
    }
}
