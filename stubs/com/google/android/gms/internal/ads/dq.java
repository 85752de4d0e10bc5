package com.google.android.gms.internal.ads;

/** Stand-in for ads SDK flags that enable signal sources, all off by default. */
public final class dq {
    public static final wp b = new wp(Boolean.FALSE);
    public static final wp c = new wp(Boolean.FALSE);
    public static final wp d = new wp(Boolean.FALSE);
    public static final wp e = new wp(Boolean.FALSE);
}
