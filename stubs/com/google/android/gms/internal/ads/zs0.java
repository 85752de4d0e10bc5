package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK consumer interface that v_2 implements. */
public interface zs0 {
    void zza(Object target);
}
