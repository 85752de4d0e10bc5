package androidx.compose.foundation.gestures;

/** Stand-in for the scroll scope of Compose's fling animation; n_2 uses it only as a parameter type. */
public final class ScrollingLogic$doFlingAnimation$2$a {
}
