package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK value type built from an int. */
public final class dl0 {
    public final int a;

    public dl0(int value) {
        this.a = value;
    }
}
