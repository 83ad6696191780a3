/*
 * Network-type listener that holds a bandwidth meter and a code, and on each network change
 * forwards the new type to that meter's static handler.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class Oo00 implements NetworkTypeObserver.Listener {
    /**
     * Code 0 requires the meter to be a DefaultBandwidthMeter and any other code an
     * ExperimentalBandwidthMeter; the constructor does not check this pairing.
     */
    public final int Ooo000OoO;
    public final Object Oo000oo0;

    public Oo00(final Object meter, final int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = meter;
    }

    @Override
    public final void onNetworkTypeChanged(final int n) {
        switch (this.Ooo000OoO) {
            case 0:
                // A meter of the wrong class throws ClassCastException here on the first network
                // change.
                DefaultBandwidthMeter.Ooo000OoO((DefaultBandwidthMeter) this.Oo000oo0, n);
                break;
            default:
                ExperimentalBandwidthMeter.Ooo000OoO((ExperimentalBandwidthMeter) this.Oo000oo0, n);
                break;
        }
    }

}
