/*
 * Adapts a zzdq instance to the zzkk interface by forwarding every overridden call to the stored
 * delegate with the same arguments and returning its result unchanged. The class keeps no state
 * besides the delegate and adds no logic, so any threading or ordering rules come entirely from
 * zzdq. The no-argument getters at the end are the one place where method names on the two sides
 * do not match one-to-one.
 */
package app.measure.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class MeasurementWrapper implements zzkk {

    /**
     * Set once by the constructor with no null check, so a null delegate surfaces as a
     * NullPointerException only on the first forwarded call.
     */
    public final zzdq delegate;

    @Override
    public final int zza(String value) {
        return delegate.zza(value);
    }

    @Override
    public final void zzb(String value) {
        delegate.zzb(value);
    }

    @Override
    public final Object zza(int index) {
        return delegate.zza(index);
    }

    @Override
    public final void zzb(String first, String second, Bundle bundle) {
        delegate.zzb(first, second, bundle);
    }

    @Override
    public final List zza(String first, String second) {
        return delegate.zza(first, second);
    }

    @Override
    public final void zzb(zziu listener) {
        delegate.zzb(listener);
    }

    @Override
    public final Map zza(String first, String second, boolean flag) {
        return delegate.zza(first, second, flag);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle) {
        delegate.zza(first, second, bundle);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle, long time) {
        delegate.zza(first, second, bundle, time);
    }

    @Override
    public final void zza(zziu listener) {
        delegate.zza(listener);
    }


    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zzir listener) {
        delegate.zza(listener);
    }

    public MeasurementWrapper(zzdq measurement) {
        this.delegate = measurement;
    }

    @Override
    public final void zzc(String message) {
        delegate.zzc(message);
    }

    /**
     * Names shift from here on: zzf reads delegate.zza(), and zzg, zzh, zzi and zzj read zzf, zzg,
     * zzh and zzi, so renaming on either side must keep this offset mapping.
     */
    @Override
    public final long zzf() {
        return delegate.zza();
    }

    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Override
    public final String zzj() {
        return delegate.zzi();
    }
}
