package logging;

import android.util.Log;

/** Stand-in for the ads SDK's debug log: writes the message to the Android log. */
public final class DebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
