package com.zenbebex.japanvpnpro;

import com.drameno.internetspeedtest.InternetSpeedTestManager;
import com.drameno.vpngateserverlib.VpnGateLib;

import prefs.ServerPreferences;
import rewardads.AppOpenAdHelper;
import rewardads.RewardAdsManager;

/**
 * The app's Application (named in the manifest): gives the preferences their Context, starts
 * the VPN Gate server-list load, lets the speed test open, and loads the app-open and rewarded ads.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ServerPreferences.init(this);
        VpnGateLib.initialise(new AppContextHolder(this));
        InternetSpeedTestManager.initialise(this);
        new AppOpenAdHelper(this);
        RewardAdsManager.INSTANCE.loadRewardedAd(this, getPackageName());
    }

    /**
     * Hands the Application to the server-list library, which keeps it as its listener.
     */
    public static final class AppContextHolder implements VpnGateLib.VpnServerListener {
        private final android.app.Application application;

        public AppContextHolder(android.app.Application application) {
            this.application = application;
        }

        public android.app.Application getApplication() {
            return application;
        }
    }
}
