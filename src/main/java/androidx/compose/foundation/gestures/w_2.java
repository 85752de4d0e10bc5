package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * b runs a block under a mutate priority, c maps a float to a float, and a reports a boolean.
 */
public interface w_2 {
  Object b(MutatePriority mutatePriority, Function2<? super u_2, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation);

  float c(float f);

  boolean a();

  final class a_2 {
    /**
     * Convenience wrapper that runs the block at MutatePriority.Default.
     */
    public static Object a(w_2 scrollableState, Function2 block, Continuation continuation) {
      return scrollableState.b(MutatePriority.Default, block, continuation);
    }
  }
}
