package com.google.android.gms.internal.ads;

/** Stand-in for a dependency-injection provider that oo0 implements. */
public interface rs2 {
    Object zzb();
}
