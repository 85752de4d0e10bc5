package androidx.compose.animation;

/** Stand-in for a Compose animation constant that v_2.d reads and does not use. */
public final class t_2 {
    public static float a;
}
