/*
 * Groups unrelated static helpers and interface callbacks in one class. The static methods cover
 * overflow checks that throw ArithmeticException, collecting non-empty strings, debug logging
 * behind a flag, parsing a keyset from an input stream, and two Compose helpers that keep a value
 * in the composer's slot table across recompositions. Both Compose helpers follow the same group
 * protocol. Each composer.c opens a group that a later composer.y closes. A slot is read with
 * composer.d and written with composer.u only when it holds the empty sentinel or a key has
 * changed. The instance methods serve the three implemented interfaces.
 */
package androidx.compose.foundation.gestures;

import android.text.TextUtils;

import androidx.compose.foundation.lazy.layout.LazyLayoutState;
import androidx.compose.runtime.e$a_2$a;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.google.android.gms.internal.ads.ac2;
import com.google.android.gms.internal.ads.be2;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.hf2;
import com.google.android.gms.internal.ads.ka2;
import com.google.android.gms.internal.ads.la2;
import com.google.android.gms.internal.ads.ne2;
import com.google.android.gms.internal.ads.nj2;
import com.google.android.gms.internal.ads.of2;
import com.google.android.gms.internal.ads.oj2;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.tm2;
import com.google.android.gms.internal.ads.wf2;
import com.google.android.gms.internal.ads.wk2;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xl2;
import com.google.android.gms.internal.ads.ye2;
import com.google.android.gms.internal.ads.yf2;
import com.google.android.gms.internal.ads.zs0;
import com.google.android.gms.internal.ads.zzgur;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.measurement.internal.m0_2;
import com.google.android.gms.measurement.internal.o0_2;

import density.DensityProvider;
import logging.DebugLog;
import shared.KeyMaterial;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class v_2 implements zs0, hf2, m0_2 {
    public static final v_2 b = new v_2();
    public static final qv0 c = new qv0();
    public static final v_2 d = new v_2();
    public static final v_2 f = new v_2();

    @Override
    public Object a_6(KeyMaterial keyMaterial) throws InvalidAlgorithmParameterException {
        ac2 key = (ac2) keyMaterial;
        return new be2(((wk2) key.p.b).b(), key.v.b());
    }

    @Override
    public Object zza_4() {
        List list = o0_2.a;
        return Integer.valueOf((int) q9_2.c.zza_3().zzg());
    }

    public static void h(ArrayList arrayList, wp valueSource) {
        // TextUtils.isEmpty is true for both null and the empty string, so neither is added. The
        // list only ever grows by appending.
        String str = (String) valueSource.d();
        if (!TextUtils.isEmpty(str)) {
            arrayList.add(str);
        }
    }

    public static void g(String str) {
        // The message is logged only while the Boolean read from rq.a is true.
        if (((Boolean) rq.a.d()).booleanValue()) {
            DebugLog.log(str);
        }
    }

    /**
     * Throws ArithmeticException when z is false, with a message that names the operation str and
     * its two operands. When z is true it returns with no effect. For example, b(7, 9, "sum",
     * false) throws with the message overflow: sum(7, 9).
     */
    public static void b(int i, int i2, String str, boolean z) {
        if (!z) {
            int length = str.length();
            // The capacity is only a sizing hint; a longer message still grows the builder.
            StringBuilder sb = new StringBuilder(length + 36);
            sb.append("overflow: ");
            sb.append(str);
            sb.append("(");
            sb.append(i);
            sb.append(", ");
            sb.append(i2);
            sb.append(")");
            throw new ArithmeticException(sb.toString());
        }
    }

    /**
     * The same check as b, but with a fixed operation name and a fixed second operand of 64. A
     * failing call with value 5 reports overflow: checkedMultiply(5, 64).
     */
    public static void c(boolean z, long value) {
        if (!z) {
            int length = "checkedMultiply".length();
            StringBuilder sb = new StringBuilder(length + 54);
            sb.append("overflow: ");
            sb.append("checkedMultiply");
            sb.append("(");
            sb.append(value);
            sb.append(", ");
            sb.append(64);
            sb.append(")");
            throw new ArithmeticException(sb.toString());
        }
    }

    /**
     * Returns the same LazyLayoutState on every recomposition at this call site. The first call
     * finds the empty sentinel in the slot, creates the state and stores it with u. Later calls
     * read the stored object back.
     */
    public static final LazyLayoutState e(androidx.compose.runtime.e composer) {
        composer.c(-1458691983);
        composer.c(-3687241);
        Object remembered = composer.d();
        e$a_2$a empty = androidx.compose.runtime.e.a_2.a;
        // A reference comparison with the sentinel tells an unwritten slot apart from any stored
        // value.
        if (remembered == empty) {
            remembered = new LazyLayoutState();
            composer.u(remembered);
        }
        // Each y closes one of the two groups opened above, in reverse order.
        composer.y();
        LazyLayoutState lazyLayoutState = (LazyLayoutState) remembered;
        composer.y();
        return lazyLayoutState;
    }

    /**
     * Builds an h_2 around an animation spec that is constructed from the current DensityProvider,
     * and keeps both across recompositions. The spec is rebuilt when A reports a change in the
     * density value or the slot is empty. The h_2 is rebuilt when A reports a change in the spec,
     * so a density change can replace both.
     */
    public static h_2 d(androidx.compose.runtime.e composer) {
        composer.c(400129585);
        float f = androidx.compose.animation.t_2.a;
        composer.c(-903108490);
        DensityProvider densityProvider = (DensityProvider) composer.C(CompositionLocalsKt.e);
        Float densityValue = Float.valueOf(densityProvider.getDensity());
        composer.c(-3686930);
        // The density value is passed to A before the slot is read with d; its result, together
        // with the sentinel check, decides whether the spec is rebuilt.
        boolean densityChanged = composer.A(densityValue);
        Object remembered = composer.d();
        e$a_2$a empty = androidx.compose.runtime.e.a_2.a;
        if (densityChanged || remembered == empty) {
            // The spec wraps the DensityProvider object itself, so after a density change a new
            // spec is built instead of the old one being reused.
            remembered = new androidx.compose.animation.core.v_2<>(new androidx.compose.animation.s_2(densityProvider));
            composer.u(remembered);
        }
        composer.y();
        androidx.compose.animation.core.u_2 spec = (androidx.compose.animation.core.u_2) remembered;
        composer.y();
        composer.c(-3686930);
        // Keying the h_2 on spec means an unchanged spec keeps the same h_2 instance.
        boolean specChanged = composer.A(spec);
        Object rememberedResult = composer.d();
        if (specChanged || rememberedResult == empty) {
            rememberedResult = new h_2(spec);
            composer.u(rememberedResult);
        }
        composer.y();
        h_2 result = (h_2) rememberedResult;
        composer.y();
        return result;
    }

    /** Reads a keyset from the stream; keys that fail to parse are kept as null entries. */
    public static la2 f(bs0 source) throws GeneralSecurityException, IOException {
        oj2 keyset;
        InputStream inputStream = (InputStream) source.b;
        // The stream is closed in finally, whether parsing succeeds or throws. A parse failure
        // propagates out of this method rather than becoming a null entry.
        try {
            keyset = oj2.J(inputStream, xl2.c);
        } finally {
            inputStream.close();
        }
        // A keyset that reports zero keys is rejected with GeneralSecurityException before any
        // per-key work.
        if (keyset.E() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        // Each loop pass adds exactly one element, either a ka2 or null. This keeps list positions
        // in the same order as the keyset's keys.
        ArrayList arrayList = new ArrayList(keyset.E());
        for (nj2 key : (tm2<nj2>) keyset.K()) {
            key.E();
            try {
                of2 serialization = la2.c(key);
                ye2 registry = ye2.b;
                yf2 registryState = (yf2) registry.a.get();
                wf2 lookupKey = new wf2(of2.class, serialization.b);
                // When the registry state has no entry for of2 and the serialization's b value,
                // the key is kept as an unparsed ne2 wrapper. Otherwise the registry parses it.
                KeyMaterial parsedKey = !registryState.b.containsKey(lookupKey) ? new ne2(serialization) : registry.a(serialization);
                zzgur status = key.G();
                zzgur unknownStatus = zzgur.UNKNOWN_STATUS;
                int ordinal = status.ordinal();
                // Ordinals 1, 2 and 3 all add the parsed key the same way. Any other status
                // throws, and the catch below turns that into a null entry too.
                if (ordinal == 1) {
                    keyset.F();
                    arrayList.add(new ka2(parsedKey));
                } else if (ordinal == 2) {
                    keyset.F();
                    arrayList.add(new ka2(parsedKey));
                } else if (ordinal == 3) {
                    keyset.F();
                    arrayList.add(new ka2(parsedKey));
                } else {
                    throw new GeneralSecurityException("Unknown key status");
                }
            } catch (GeneralSecurityException ignored) {
                arrayList.add(null);
            }
        }
        // The list is wrapped as unmodifiable, so callers cannot change the entries.
        return new la2(keyset, Collections.unmodifiableList(arrayList));
    }

    @Override
    public void zza(Object target) {
        ((com.google.android.gms.ads.internal.overlay.s_2) target).J3();
    }
}
