package adlog;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes the message to the Android log. */
public final class AdLogger {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
