package com.google.android.gms.internal.ads;

/** Stand-in for Tink's HmacKeyFormat message: its params and key size. */
public final class bj2 {
    private dj2 params;
    private int keySize;

    public static gm2 G() {
        return new gm2();
    }

    public static void L(bj2 format, dj2 params) {
        format.params = params;
    }

    public static void M(bj2 format, int keySize) {
        format.keySize = keySize;
    }

    /** The message itself stands for its serialized form. */
    public Object d() {
        return this;
    }
}
