/*
 * Ads initialization callback for the browser screen; onInitializationComplete ignores the status
 * and has an empty body, so finishing initialization triggers no work here.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class BrowserInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
