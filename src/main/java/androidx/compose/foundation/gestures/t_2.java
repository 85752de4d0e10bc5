/*
 * Extends DensityProvider with h0, a suspend-style call that yields a Boolean.
 */
package androidx.compose.foundation.gestures;

import density.DensityProvider;

import kotlin.coroutines.Continuation;

public interface t_2 extends DensityProvider {
  Object h0(Continuation<? super Boolean> continuation);
}
