package platform;

import android.os.Build;

/** Stand-in for Play services' PlatformVersion check. */
public final class PlatformVersions {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
