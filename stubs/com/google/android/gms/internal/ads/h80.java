package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's executors: a the background one, f the UI one. */
public final class h80 {
    public static final g80 a = new g80();
    public static final g80 f = new g80();
}
