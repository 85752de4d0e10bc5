package com.google.android.gms.internal.ads;

/** Stand-in for protobuf's empty extension registry. */
public final class xl2 {
    public static final xl2 c = new xl2();
}
