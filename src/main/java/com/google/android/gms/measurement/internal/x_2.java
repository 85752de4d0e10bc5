package com.google.android.gms.measurement.internal;

/** The app's ads state, which R8 moved under this name: c is true once the ads SDK has been initialised. */
public final class x_2 {
    public static boolean c;
}
