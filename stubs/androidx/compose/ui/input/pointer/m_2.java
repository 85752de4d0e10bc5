package androidx.compose.ui.input.pointer;

import java.util.List;

/** Stand-in for Compose's PointerEvent: the changes of every pointer in one event. */
public final class m_2 {
    public final List<r_2> a;

    public m_2(List<r_2> changes) {
        this.a = changes;
    }
}
