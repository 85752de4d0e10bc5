package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's parameters parser interface that l1 implements. */
public interface ef2 {
    pa2 f(pf2 serialization) throws GeneralSecurityException;
}
