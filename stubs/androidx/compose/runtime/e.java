package androidx.compose.runtime;

/**
 * Stand-in for Compose's Composer, as the R8-merged remember helpers call it: c/y open and close a
 * group, d reads the current slot (a_2.a when it is empty), u stores into it, A reports whether a
 * key changed, C reads a composition local.
 */
public interface e {
    void c(int key);

    Object d();

    void u(Object value);

    void y();

    Object C(Object compositionLocal);

    boolean A(Object key);

    final class a_2 {
        /** The value d() returns for an empty slot. */
        public static final e$a_2$a a = new e$a_2$a();
    }
}
