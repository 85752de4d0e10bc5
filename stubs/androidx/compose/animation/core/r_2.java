package androidx.compose.animation.core;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** Stand-in for Okio.buffer under the name R8 merged it into; it hands on to okio. */
public final class r_2 {
    public static BufferedSink e(Sink sink) {
        return Okio.buffer(sink);
    }
}
