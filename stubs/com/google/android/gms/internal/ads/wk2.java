package com.google.android.gms.internal.ads;

/** Stand-in for Tink's byte string: b() gives the bytes. */
public final class wk2 {
    private final byte[] a;

    public wk2(byte[] bytes) {
        this.a = bytes;
    }

    public byte[] b() {
        return a;
    }
}
