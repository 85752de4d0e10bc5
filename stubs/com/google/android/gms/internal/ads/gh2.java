package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's HMAC proto serialization helpers; the stand-in converter knows no hash types. */
public final class gh2 {
    public static final de2 a = new de2();

    /** The HMAC params message of the parameters. */
    public static dj2 a(ug2 parameters) throws GeneralSecurityException {
        return new dj2();
    }
}
