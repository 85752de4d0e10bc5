package androidx.compose.ui.focus;

/** Stand-in for Compose UI's focus properties; a is the key under which a node's focus properties are read. */
public final class FocusPropertiesKt {
    public static final Object a = new Object();
}
