package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's check whether signal collection runs; with no ads SDK it does not. */
public final class vx1 {
    public static boolean a() {
        return false;
    }
}
