package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK consumer interface that l1 implements. */
public interface vs1 {
    void zza(Object target);
}
