package androidx.compose.animation.core;

/** Stand-in for Compose's DecayAnimationSpec type. */
public interface u_2 {
}
