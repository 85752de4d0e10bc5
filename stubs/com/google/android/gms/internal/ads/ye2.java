/*
 * Every call to a() throws GeneralSecurityException, so no key is returned.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

import shared.KeyMaterial;

/** Stand-in for Tink's mutable serialization registry. */
public final class ye2 {
    public static final ye2 b = new ye2();

    public final AtomicReference<yf2> a = new AtomicReference<>(new yf2());

    public KeyMaterial a(of2 serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key parser for " + serialization.b);
    }
}
