package androidx.compose.ui.platform;

/** Stand-in for Compose UI's composition locals; e is the key of the local density. */
public final class CompositionLocalsKt {
    public static final Object e = new Object();
}
