/*
 * Declares one suspend-style call that takes a scroll scope, a float and a continuation.
 */
package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;

public interface n_2 {
  Object a(ScrollingLogic$doFlingAnimation$2$a scrollScope, float f, Continuation continuation);
}
