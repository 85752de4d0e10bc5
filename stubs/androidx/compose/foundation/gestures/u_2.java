package androidx.compose.foundation.gestures;

/** Stand-in for Compose's ScrollScope, the receiver of the block that w_2.b runs. */
public interface u_2 {
}
