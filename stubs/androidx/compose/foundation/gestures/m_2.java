package androidx.compose.foundation.gestures;

/** Stand-in for a Compose gestures marker interface that the R8-merged g_2 implements; it declares nothing. */
public interface m_2 {
}
