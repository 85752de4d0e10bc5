package app.listeners;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                if (activity.interstitialAd != null && activity.connectedState) {
                    activity.interstitialAd.show(activity);
                }
                // connectedState is reset on every run, so interstitialAd.show runs at most once per time it
                // is set.
                activity.connectedState = false;
                return;
        }
    }
}
