package androidx.compose.runtime;

/** Stand-in for Compose's State: a holder of the latest value. */
public final class i0_2 {
    public Object a;
}
