/*
 * Declares a, which runs a block that receives an r_2 under a given MutatePriority. It takes a
 * continuation to match Kotlin's suspend calling convention.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface s_2 {
  Object a(MutatePriority mutatePriority, Function2<? super r_2, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation);
}
