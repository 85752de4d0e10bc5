package androidx.compose.ui.graphics;

/** Stand-in for the ads SDK's provider null check that R8 merged under this name. */
public final class q1 {
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException("provider returned null");
        }
    }
}
