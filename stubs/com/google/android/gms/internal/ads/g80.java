package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK executor handle. */
public final class g80 {
}
