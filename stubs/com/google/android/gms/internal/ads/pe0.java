package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK value type built from an int. */
public final class pe0 {
    public final int a;

    public pe0(int value) {
        this.a = value;
    }
}
