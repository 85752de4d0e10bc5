package androidx.compose.runtime;

/** Stand-in for Compose's Composer.Empty, the marker of an empty slot. */
public final class e$a_2$a {
}
