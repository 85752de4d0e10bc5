/*
 * Implements b0_2 with an a() that always returns null.
 */
package androidx.compose.foundation.gestures;

public final class i_2 implements b0_2 {
    @Override
    public Object a() {
        return null;
    }
  }
