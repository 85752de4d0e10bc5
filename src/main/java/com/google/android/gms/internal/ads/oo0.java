/*
 * Supplies an object chosen by the mode in a. Modes 0 and 1 cast the supplier's result to
 * different types and wrap it with the shared runner h80.a in an fu0. Any other mode returns a
 * one-element set holding an fu0 built with h80.f. The single-argument constructor fixes the mode
 * at 2, so that constructor always produces the set.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class oo0 implements rs2 {
    public final ct2 b;
    public ct2 c;

    public final int a;

    public oo0(ys2 supplier, int i) {
        this.a = i;
        rw1 fallback = androidx.compose.animation.core.h_2.f;
        this.b = supplier;
        this.c = fallback;
    }

    public oo0(ys2 supplier) {
        this.a = 2;
        this.b = supplier;
    }

    @Override
    public final Object zzb() {
        switch (this.a) {
            case 0: {
                // The supplier is asked for a fresh value on each zzb call, and it is cast to the
                // type this mode expects.
                s31 dependency = (s31) this.b.zzb();
                g80 runner = h80.a;
                androidx.compose.ui.graphics.q1.g(runner);
                return new fu0(dependency, runner);
            }
            case 1: {
                sa1 dependency = (sa1) this.b.zzb();
                g80 runner = h80.a;
                androidx.compose.ui.graphics.q1.g(runner);
                return new fu0(dependency, runner);
            }
            // Every mode other than 0 and 1, including negative values, takes this branch.
            default: {
                dp0 dependency = (dp0) this.b.zzb();
                Set set = Collections.singleton(new fu0(dependency, h80.f));
                androidx.compose.ui.graphics.q1.g(set);
                return set;
            }
        }
    }
}
