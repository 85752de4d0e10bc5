package com.google.android.gms.internal.ads;

/** Stand-in for a Tink primitive built from a key and an output prefix. */
public final class be2 {
    public be2(byte[] key, byte[] outputPrefix) {
    }
}
