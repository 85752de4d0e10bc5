package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag set; with no server configuration the value is its default. */
public final class u9 {
    public long zza() {
        return 0L;
    }
}
