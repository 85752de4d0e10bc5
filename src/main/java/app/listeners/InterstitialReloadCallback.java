package app.listeners;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class InterstitialReloadCallback extends coil.util.j_2 {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialReloadCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void f() {
        // Starts a new interstitial load with the same ad unit id and request, handing it a fresh
        // InterstitialLoadCallback.
        InterstitialLoadCallback callback = this.loadCallback;
        MainActivity activity = callback.activity;
        String interId = activity.getString(R.string.admob_interstitial);
        k6.e request = callback.adRequest;
        w6.a_2.b(activity, interId, request, new InterstitialLoadCallback(activity, request));
    }

    @Override
    public final void g(k6.b_2 error) {
    }

    @Override
    public final void h() {
        // Clears the activity's stored ad reference.
        this.loadCallback.activity.config = null;
    }
}
