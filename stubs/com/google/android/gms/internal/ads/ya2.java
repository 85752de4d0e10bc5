package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Parameters. */
public interface ya2 {
}
