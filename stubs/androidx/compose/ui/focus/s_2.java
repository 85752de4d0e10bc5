package androidx.compose.ui.focus;

import androidx.compose.ui.node.l_2;

/** Stand-in for Compose's focus transactions; a renderer is not rebuilt, so the node is left as it is. */
public final class s_2 {
    public static void a(l_2 node) {
    }

    public static void d(l_2 node) {
    }
}
