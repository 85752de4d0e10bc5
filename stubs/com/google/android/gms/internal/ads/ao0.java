package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK singleton type that y_2 creates; it holds nothing. */
public final class ao0 {
}
