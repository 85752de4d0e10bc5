package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's LayoutNode: b0 is its focus modifier, E0 its children. */
public class l_2 {
    public Object b0;
    private final List<l_2> children = new ArrayList<>();

    public List<l_2> E0(boolean sorted) {
        return children;
    }
}
