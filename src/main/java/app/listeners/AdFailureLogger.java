/*
 * Ad listener whose only behavior is logging each failed ad load's error text at debug level under
 * TAG.
 */
package app.listeners;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("TAG", "onAdFailedToLoad: " + error.toString());
    }
}
