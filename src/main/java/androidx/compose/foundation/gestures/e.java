/*
 * Sets the audio underrun count on a PlaybackMetrics builder.
 */
package androidx.compose.foundation.gestures;

import android.media.metrics.PlaybackMetrics;

public final class e {
    public static void b(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }
}
