package androidx.compose.foundation.lazy.layout;

/** Stand-in for Compose's lazy layout state, which v_2.e remembers; it holds nothing. */
public final class LazyLayoutState {
}
