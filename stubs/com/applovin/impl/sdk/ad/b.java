// Stand-in (stubs/) for an internal ad class of the AppLovin SDK (an ad service not rebuilt here; no ad ever fills):
// only the member app.model.ads.TaskContinuation calls. No ad exists, so there is no touch to hand on.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;
import com.applovin.impl.ql;

public class b {
    /** Hands a touch on [ad] to the ad event; none here. */
    public static Object o0oOOOOo00OOo(b ad, MotionEvent event, boolean flag, ql adEvent) {
        return null;
    }
}
