package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import shared.KeyMaterial;

/** Stand-in for Tink's key parser interface that v_2 implements. */
public interface hf2 {
    Object a_6(KeyMaterial keyMaterial) throws GeneralSecurityException;
}
