package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.List;

/** Stand-in for Tink's keyset handle over a keyset and its parsed entries. */
public final class la2 {
    public final oj2 a;
    public final List b;

    public la2(oj2 keyset, List entries) {
        this.a = keyset;
        this.b = entries;
    }

    /** The serialization of one key, identified by its key data. */
    public static of2 c(nj2 key) throws GeneralSecurityException {
        return new of2(key.E());
    }
}
