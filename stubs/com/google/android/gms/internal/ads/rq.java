package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag that turns debug logging on; off by default. */
public final class rq {
    public static final wp a = new wp(Boolean.FALSE);
}
