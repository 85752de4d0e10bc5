/*
 * Creates a w_2 inside a composition and keeps it in the composer's slot table. Every
 * recomposition at the same call site therefore gets back the same DefaultScrollableState
 * instance. h1_2.e is called on each composition, but its result is only captured when the slot is
 * first filled.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.i0_2;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    public static final w_2 a(Function1 function, androidx.compose.runtime.e composer) {
        composer.c(-624382454);
        i0_2 latestFunction = h1_2.e(function, composer);
        composer.c(-3687241);
        Object remembered = composer.d();
        if (remembered == androidx.compose.runtime.e.a_2.a) {
            // Built only when the slot still holds the empty sentinel. Later compositions keep
            // this object even if function changes, reaching it only through the captured value.
            remembered = new DefaultScrollableState(new ScrollableStateKt$rememberScrollableState$1$1(latestFunction));
            composer.u(remembered);
        }
        // The two y calls close the groups opened by the two c calls.
        composer.y();
        w_2 scrollableState = (w_2) remembered;
        composer.y();
        return scrollableState;
    }
}
