// Stand-in for Google Mobile Ads' MobileAds (not served): no ad service is contacted. Every ad load
// ends, later on the main thread, in its failure callback with a no-fill error, unless a test has
// called setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static volatile boolean testFill;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Not in the real SDK: only a test calls this, to make the loads that follow succeed. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    /** Stand-in only: what a failed load reports. */
    public interface Failure {
        void onFailed(LoadAdError error);
    }

    /** Stand-in only: ends a load later on the main thread, loaded if a test asked for fill, else no fill. */
    public static void finishLoad(Runnable onLoaded, Failure onFailed) {
        boolean fill = testFill;
        post(() -> {
            if (fill) onLoaded.run();
            else onFailed.onFailed(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
        });
    }

    /**
     * Stand-in only: shows a full-screen ad as if the user watched it to the end and closed it,
     * later on the main thread: showed, impression, the reward (if any), dismissed.
     */
    public static void showFullScreen(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    /** Stand-in only: runs a callback later on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
