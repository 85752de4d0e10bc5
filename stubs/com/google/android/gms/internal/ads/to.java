package com.google.android.gms.internal.ads;

/** Stand-in for ads SDK flags, at their defaults. */
public final class to {
    public static final wp B3 = new wp(Boolean.FALSE);
    public static final wp C3 = new wp(Boolean.FALSE);
    /** The pattern an ad unit identifier must match to be passed on; by default none does. */
    public static final wp O7 = new wp("");
}
