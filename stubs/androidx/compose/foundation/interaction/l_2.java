package androidx.compose.foundation.interaction;

/** Stand-in for Compose's Offset(x, y): packs two floats into one long the way shared.PackedOffset reads it. */
public final class l_2 {
    public static long b(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
