package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's parameters serializer interface that l1 implements. */
public interface af2 {
    pf2 b(ya2 parameters) throws GeneralSecurityException;
}
