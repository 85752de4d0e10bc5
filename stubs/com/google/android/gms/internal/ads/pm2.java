package com.google.android.gms.internal.ads;

/** Stand-in for protobuf's EnumVerifier. */
public interface pm2 {
    boolean zza(int number);
}
