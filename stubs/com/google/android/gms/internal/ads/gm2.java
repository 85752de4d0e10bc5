package com.google.android.gms.internal.ads;

/** Stand-in for the builder of Tink's HmacKeyFormat message: c is the message being built. */
public final class gm2 {
    public final bj2 c = new bj2();

    public void q() {
    }

    public Object n() {
        return c;
    }
}
