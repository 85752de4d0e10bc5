package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesEaxKeyFormat message: E() the key size, I() its params, whose E() is the IV size. The stand-in parses no bytes: only a format object passes. */
public interface ii2 {
    int E();

    ii2 I();

    static ii2 H(Object serialized, xl2 registry) throws zzhak {
        if (serialized instanceof ii2) {
            return (ii2) serialized;
        }
        throw new zzhak("Not an AesEaxKeyFormat");
    }
}
