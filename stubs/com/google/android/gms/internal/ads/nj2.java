package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Keyset.Key message: E() its key data, G() its status. */
public interface nj2 {
    Object E();

    zzgur G();
}
