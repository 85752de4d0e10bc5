package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK clock interface that AdNetworkHelper implements. */
public interface v0_2 {
    long zza(long value);
}
