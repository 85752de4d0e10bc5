package com.google.android.gms.internal.ads;

/** Stand-in for Tink's output prefix converter type. */
public final class cf2 {
}
