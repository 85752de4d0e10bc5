package androidx.compose.animation;

import density.DensityProvider;

/** Stand-in for Compose's spline-based fling decay spec, built for one density. */
public final class s_2 {
    public final DensityProvider a;

    public s_2(DensityProvider density) {
        this.a = density;
    }
}
