/*
 * Declares a single callback method a with no arguments or result.
 */
package androidx.compose.foundation.gestures;

public interface k_2 {
  void a();
}
