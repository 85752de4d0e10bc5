package androidx.compose.ui.focus;

/** Stand-in for Compose's FocusProperties; a() tells whether the node can take focus. */
public interface l_2 {
    boolean a();
}
