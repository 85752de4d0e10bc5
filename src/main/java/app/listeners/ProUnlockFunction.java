/*
 * Kotlin Function1 that ShowAdClickListener wraps in a RewardListener when showing a rewarded ad;
 * each invocation casts its argument to RewardItem, sets vx.c to true and returns null.
 */
package app.listeners;

import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.vx;

import kotlin.jvm.functions.Function1;

public final class ProUnlockFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        RewardItem onRewardListener = (RewardItem) value;
        int i = MainActivity.defaultValue;
        vx.c = true;
        return null;
    }
}
