package com.google.android.gms.internal.ads;

/** Stand-in for Tink's proto key serialization; b is its object identifier. */
public final class of2 {
    public final Object b;

    public of2(Object b) {
        this.b = b;
    }
}
