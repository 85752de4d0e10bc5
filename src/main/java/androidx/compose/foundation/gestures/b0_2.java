/*
 * Declares a single no-argument method a that returns an Object.
 */
package androidx.compose.foundation.gestures;

public interface b0_2 {
    Object a();
}
