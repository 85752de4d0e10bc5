package com.google.android.gms.internal.ads;

/** The app's pro state, which R8 moved under this name: c is true once the pro servers are unlocked. */
public final class vx {
    public static boolean c;
}
