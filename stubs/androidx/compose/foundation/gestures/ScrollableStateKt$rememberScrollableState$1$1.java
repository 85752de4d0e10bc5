package androidx.compose.foundation.gestures;

import androidx.compose.runtime.i0_2;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the lambda that Compose's rememberScrollableState hands to DefaultScrollableState:
 * each delta goes to the latest function held in the state.
 */
@SuppressWarnings("unchecked")
public final class ScrollableStateKt$rememberScrollableState$1$1 implements Function1<Float, Float> {
    private final i0_2 latestFunction;

    public ScrollableStateKt$rememberScrollableState$1$1(i0_2 latestFunction) {
        this.latestFunction = latestFunction;
    }

    @Override
    public Float invoke(Float delta) {
        return ((Function1<Float, Float>) latestFunction.a).invoke(delta);
    }
}
