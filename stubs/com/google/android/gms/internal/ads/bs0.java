package com.google.android.gms.internal.ads;

/** Stand-in for a Tink keyset reader: b holds the InputStream it reads. */
public final class bs0 {
    public Object b;
}
