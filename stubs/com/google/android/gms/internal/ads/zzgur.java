package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KeyStatusType. */
public enum zzgur {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED,
    UNRECOGNIZED
}
