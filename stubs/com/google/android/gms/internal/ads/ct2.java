package com.google.android.gms.internal.ads;

/** Stand-in for a dependency-injection provider. */
public interface ct2 {
    Object zzb();
}
