package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's DefaultScrollableState, which x_2.a remembers: a scroll delta goes to the
 * function it was built with, and a scroll block runs with a scope that has no state of its own.
 */
public final class DefaultScrollableState implements w_2 {
    private final Function1<Float, Float> onDelta;
    private final u_2 scope = new u_2() {
    };

    public DefaultScrollableState(Function1<Float, Float> onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public Object b(MutatePriority mutatePriority, Function2<? super u_2, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    public float c(float delta) {
        return onDelta.invoke(delta);
    }

    @Override
    public boolean a() {
        return false;
    }
}
