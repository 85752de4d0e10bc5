/*
 * Handles a loaded native ad on the browser screen by making the given TemplateView visible and
 * filling it. It styles the template with a plain background drawn from the gnt_white color
 * resource before handing over the ad, so the ad is shown with that style already in place.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.BrowserActivity;
import com.zenbebex.japanvpnpro.utils.nativead.TemplateView;
import com.zenbebex.japanvpnpro.utils.nativead.TemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.core.content.ContextCompat;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final BrowserActivity activity;
    public final TemplateView templateView;

    public NativeAdLoadedListener(BrowserActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("TAG", "onNativeAdLoaded: ");
        templateView.setVisibility(View.VISIBLE);
        // The application context is used here only to resolve the color value into an int.
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(activity.getApplicationContext(), R.color.gnt_white));
        TemplateStyle style = new TemplateStyle();
        style.background = background;
        templateView.setStyles(style);
        templateView.setNativeAd(nativeAd);
    }
}
