package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose's PointerInputChange: position c and pressed d now, position f and pressed
 * g at the previous event; positions are packed as shared.PackedOffset reads them.
 */
public final class r_2 {
    public final long c;
    public final boolean d;
    public final long f;
    public final boolean g;

    public r_2(long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.c = position;
        this.d = pressed;
        this.f = previousPosition;
        this.g = previousPressed;
    }
}
