package androidx.compose.runtime;

/** Stand-in for two unrelated static helpers that R8 merged under this name. */
public final class h1_2 {
    /** Compose's rememberUpdatedState: the remembered holder, updated to the given function. */
    public static i0_2 e(kotlin.jvm.functions.Function1 function, e composer) {
        Object remembered = composer.d();
        if (remembered == e.a_2.a) {
            remembered = new i0_2();
            composer.u(remembered);
        }
        i0_2 state = (i0_2) remembered;
        state.a = function;
        return state;
    }

    /** The ads SDK's alias lookup for a config name in a group; the stand-in store knows no aliases. */
    public static String h(Object aliases, String name, String group) {
        return null;
    }
}
