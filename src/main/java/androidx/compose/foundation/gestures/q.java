/*
 * Declares eight methods over packed long values, PackedOffset arguments, an int source and a
 * DrawArea, and gives none of them a default body.
 */
package androidx.compose.foundation.gestures;

import drawing.DrawArea;
import shared.PackedOffset;

public interface q {
  void h(long first, long second, PackedOffset offset, int source);

  boolean g();

  void d(long value, boolean flag);

  void e(long value);

  long c(long value, PackedOffset offset, int source);

  long f(long value);

  void b(DrawArea drawArea);

  void a();
}
