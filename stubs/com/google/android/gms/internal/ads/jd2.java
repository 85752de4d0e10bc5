package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-EAX proto serialization helpers; the stand-in converter knows no output prefix types. */
public final class jd2 {
    public static final cf2 a = new cf2();

    public static Object a(zzgvv outputPrefixType) throws GeneralSecurityException {
        throw new GeneralSecurityException("Unable to convert " + outputPrefixType);
    }
}
