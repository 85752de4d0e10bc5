package androidx.compose.foundation.gestures;

/** Stand-in for Compose's DefaultFlingBehavior, built by v_2.d from a decay spec. */
public final class h_2 {
    public final androidx.compose.animation.core.u_2 a;

    public h_2(androidx.compose.animation.core.u_2 flingDecay) {
        this.a = flingDecay;
    }
}
