/*
 * Declares one no-argument method a; a_2 forwards a call that carries extra values.
 */
package androidx.compose.foundation.gestures;

import shared.PackedOffset;

public interface z_2 {

  final class a_2 {
    public static void a(z_2 target, float first, long position, float second, int defaults) {
      if ((defaults & 2) != 0) {
        int defaultValue = PackedOffset.DEFAULT;
      }
      // Only the target is used: whatever bits defaults holds, the call is always target.a() with
      // no arguments.
      target.a();
    }
  }

  void a();
}
