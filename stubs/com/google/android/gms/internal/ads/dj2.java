package com.google.android.gms.internal.ads;

/** Stand-in for Tink's HmacParams message. */
public final class dj2 {
}
