package androidx.compose.animation.core;

/** Stand-in for Compose's generic decay animation spec built on a float decay spec. */
public final class v_2<T> implements u_2 {
    public final androidx.compose.animation.s_2 a;

    public v_2(androidx.compose.animation.s_2 floatDecaySpec) {
        this.a = floatDecaySpec;
    }
}
