/*
 * Click handler for unlocking pro servers with a rewarded ad. If vx.c is already true it only
 * shows a toast saying so; if RewardAdsManager holds a rewarded ad it shows that ad with a
 * RewardListener wrapping ProUnlockFunction, which sets vx.c when invoked; otherwise it shows a
 * toast that no ad is ready.
 */
package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.vx;

import rewardads.RewardAdsManager;
import rewardads.RewardListener;

public final class ShowAdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.defaultValue;
        mainActivity.getClass();
        int messageId;
        if (vx.c) {
            messageId = R.string.proserver_already_txt;
        } else if (RewardAdsManager.rewardedAd != null) {
            ProUnlockFunction unlockPro = new ProUnlockFunction();
            RewardAdsManager manager = RewardAdsManager.INSTANCE;
            if (RewardAdsManager.rewardedAd == null && RewardAdsManager.customData != null) {
                manager.loadRewardedAd(mainActivity, RewardAdsManager.customData);
                return;
            } else {
                RewardedAd ad = RewardAdsManager.rewardedAd;
                if (ad != null) {
                    ad.show(mainActivity, new RewardListener(unlockPro));
                    return;
                }
                return;
            }
        } else {
            messageId = R.string.ad_not_ready_txt;
        }
        // Reached only in the two toast cases; every path in the rewarded-ad branch returns before
        // this point.
        String msg = mainActivity.getString(messageId);
        mainActivity.showToast(msg);
    }

    public ShowAdClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
