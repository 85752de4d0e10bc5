package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK value type built from an int. */
public final class xg0 {
    public final int a;

    public xg0(int value) {
        this.a = value;
    }
}
