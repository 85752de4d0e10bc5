package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Stand-in for Tink's Keyset message. The stand-in parser reads no key format, so a parsed keyset has no keys. */
public final class oj2 {
    private final Keys<nj2> keys = new Keys<>();

    public static oj2 J(InputStream inputStream, xl2 registry) throws IOException {
        return new oj2();
    }

    /** The number of keys. */
    public int E() {
        return keys.size();
    }

    /** The primary key id. */
    public int F() {
        return 0;
    }

    public tm2<nj2> K() {
        return keys;
    }

    private static final class Keys<E> extends ArrayList<E> implements tm2<E> {
    }
}
