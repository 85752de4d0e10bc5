package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK config request: b the config store, c the group, d the ad (d.f its name). */
public final class ml1 {
    public a31 b;
    public String c;
    public a_2 d;

    public static final class a_2 {
        public String f;
    }
}
