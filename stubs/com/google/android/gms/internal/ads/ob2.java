package com.google.android.gms.internal.ads;

/** Stand-in for the builder of Tink's AES-EAX parameters. */
public final class ob2 {
    public Object d;

    public void b(int keySize) {
    }

    public void a(int ivSize) {
    }

    public void c() {
    }

    public pa2 d() {
        return new pa2();
    }
}
