/*
 * Accepts a number only when zzbdg.zzab.zzc.zzb finds a value for it.
 */
package com.google.android.gms.internal.ads;

public final class ll implements pm2 {
    public static final ll a = new ll();

    @Override
    public final boolean zza(int number) {
        return zzbdg.zzab.zzc.zzb(number) != null;
    }
}
