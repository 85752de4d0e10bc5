package ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.vx;
import com.zenbebex.japanvpnpro.R;

import kotlin.Unit;
import rewardads.RewardAdsManager;
import rewardads.RewardListener;

/**
 * "Yes" on the locked-pro dialog: shows the rewarded ad as the Go Pro button does; the reward
 * unlocks pro and the premium list is shown again, unlocked.
 */
public final class RewardVideoClickListener implements DialogInterface.OnClickListener {
    public final ProServerFragment fragment;

    public RewardVideoClickListener(ProServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RewardedAd ad = RewardAdsManager.rewardedAd;
        if (ad == null) {
            Toast.makeText(fragment.requireContext(), R.string.ad_not_ready_txt, Toast.LENGTH_SHORT).show();
            return;
        }
        ad.show(fragment.requireActivity(), new RewardListener(reward -> {
            vx.c = true;
            fragment.showServers();
            return Unit.INSTANCE;
        }));
    }
}
