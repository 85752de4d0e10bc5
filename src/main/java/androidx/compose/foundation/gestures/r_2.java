/*
 * Declares b, which takes a float and a packed long position.
 */
package androidx.compose.foundation.gestures;

public interface r_2 {
  void b(float f, long position);
}
