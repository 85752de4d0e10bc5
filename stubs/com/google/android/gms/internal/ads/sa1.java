package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK dependency that oo0 wraps. */
public final class sa1 {
}
