/*
 * Implements several single-method interfaces on one class and keeps shared static instances. b
 * builds a serialized Tink key template for an HMAC key from its parameters. f does the reverse
 * for AES-EAX, parsing a serialized format back into parameters. The remaining entry points either
 * read a measurement value, call through to a passed object, or reject the call by throwing
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.List;

public final class l1 implements m1, vs1, af2, ef2, com.google.android.gms.measurement.internal.m0_2 {
    public static final xg0 b = new xg0(1);
    public static final pe0 c = new pe0(1);
    public static final l1 d = new l1();
    public static final l1 f = new l1();
    public static final l1 g = new l1();
    public static final l1 p = new l1();

    @Override
    public Object zza_4() {
        List list = com.google.android.gms.measurement.internal.o0_2.a;
        // The value read from the measurement source is narrowed to int before it is boxed and
        // returned.
        return (int) com.google.android.gms.internal.measurement.q9_2.c.zza_3().zzu();
    }

    @Override
    public pf2 b(ya2 value) throws GeneralSecurityException {
        ug2 parameters = (ug2) (Object) value;
        de2 converter = gh2.a;
        gj2 keyDataBuilder = hj2.E();
        // The type URL, the format bytes and the output prefix set below together make up the
        // serialized template.
        keyDataBuilder.s("type.googleapis.com/google.crypto.tink.HmacKey");
        gm2 formatBuilder = bj2.G();
        dj2 innerParams = gh2.a(parameters);
        formatBuilder.q();
        bj2.L((bj2) formatBuilder.c, innerParams);
        formatBuilder.q();
        bj2.M((bj2) formatBuilder.c, parameters.a);
        keyDataBuilder.t(((bj2) formatBuilder.n()).d());
        // The output prefix is converted from the parameters through the shared converter gh2.a,
        // not set directly.
        keyDataBuilder.r((zzgvv) gh2.a.a(parameters.c));
        return pf2.b((hj2) keyDataBuilder.n());
    }

    @Override
    public final void e() {
        // Not supported by this class; every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final pa2 f(pf2 serialization) throws GeneralSecurityException {
        cf2 converter = jd2.a;
        // Only the AesEaxKey type URL is parsed; any other URL falls through to the
        // IllegalArgumentException below.
        if (serialization.b.L().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
                // The format bytes are parsed here; a parse failure is rethrown as
                // GeneralSecurityException with the cause kept.
                ii2 format = ii2.H(serialization.b.K(), xl2.c);
                ob2 builder = new ob2();
                builder.b(format.E());
                builder.a(format.I().E());
                builder.c();
                // The output prefix is mapped back from the serialized form through jd2.a before
                // the parameters are built.
                builder.d = jd2.a(serialization.b.J());
                return builder.d();
            } catch (zzhak e) {
                throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
            }
        }
        String typeUrl = serialization.b.L();
        throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
    }

    @Override
    public final void j(d2_2 value) {
        // Not supported by this class; every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final j2 k(int i, int i2) {
        // Not supported by this class; every call throws regardless of the arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Object obj) {
        ((com.google.android.gms.ads.internal.overlay.s_2) obj).H();
    }
}
