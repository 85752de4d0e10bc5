package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK component built from an int. */
public final class q11 {
    public final int a;

    public q11(int value) {
        this.a = value;
    }
}
