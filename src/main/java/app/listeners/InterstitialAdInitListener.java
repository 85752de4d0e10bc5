package app.listeners;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.google.android.gms.ads.AdView;

public final class InterstitialAdInitListener implements q6.b_2 {
    public final MainActivity activity;

    @Override
    public final void a(q6.a_2 status) {
        int i = MainActivity.defaultValue;
        MainActivity mainActivity = this.activity;
        k6.h_2 adView = (AdView) mainActivity.findViewById(R.id.adView);
        k6.e.a_2 builder = new k6.e.a_2();
        k6.e adRequest = new k6.e(builder);
        adView.b(adRequest);
        w6.a_2.b(mainActivity, mainActivity.getString(R.string.admob_interstitial), adRequest, new InterstitialLoadCallback(mainActivity, adRequest));
    }

    public InterstitialAdInitListener(MainActivity activity) {
        this.activity = activity;
    }
}
