package app.listeners;

import android.util.Log;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class InterstitialLoadCallback extends d7.d_2 {
    public final MainActivity activity;
    public final k6.e adRequest;

    public InterstitialLoadCallback(MainActivity activity, k6.e adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void o(k6.i_2 error) {
        // On failure the stored ad is cleared, so the activity holds null rather than an earlier
        // ad.
        String message = error.b;
        Log.i("TAG", message);
        this.activity.config = null;
    }

    @Override
    public final void p(Object result) {
        // Stores the loaded ad and attaches a callback that can load a replacement.
        w6.a_2 ad = (w6.a_2) result;
        this.activity.config = ad;
        InterstitialReloadCallback callback = new InterstitialReloadCallback(this);
        ad.c(callback);
        Log.i("TAG", "onAdLoaded");
    }
}
