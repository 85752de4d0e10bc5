package androidx.compose.ui.focus;

/** Stand-in for a Compose focus modifier; p reads modifier locals by key. */
public class h_2 {
    public a_2 p;

    /** Stand-in for Compose's ModifierLocalReadScope. */
    public interface a_2 {
        Object w(Object key);
    }
}
