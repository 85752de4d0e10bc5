package com.google.android.gms.internal.ads;

/** Stand-in for Tink's HMAC parameters: a is the key size, c the hash type. */
public final class ug2 implements ya2 {
    public int a;
    public Object c;
}
