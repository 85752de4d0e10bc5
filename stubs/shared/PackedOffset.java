package shared;

/**
 * Stand-in for Compose's Offset: two floats packed into one long, x in the high 32 bits and y in
 * the low 32 bits (as androidx.compose.foundation.interaction.l_2.b packs them).
 */
public final class PackedOffset {
    public static final long ZERO = 0L;
    /** Both halves NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    /** The default input source (drag). */
    public static final int DEFAULT = 1;

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** Compares the packed bits, so UNSPECIFIED equals itself although NaN != NaN. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static long minus(long first, long second) {
        return pack(getX(first) - getX(second), getY(first) - getY(second));
    }

    public static long plus(long first, long second) {
        return pack(getX(first) + getX(second), getY(first) + getY(second));
    }

    public static float getDistance(long offset) {
        float x = getX(offset);
        float y = getY(offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
