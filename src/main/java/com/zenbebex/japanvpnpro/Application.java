package com.zenbebex.japanvpnpro;

import com.drameno.vpngateserverlib.VpnGateLib;

import prefs.ServerPreferences;

/**
 * The app's Application (named in the manifest): gives the preferences their Context and starts
 * the VPN Gate server-list load.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ServerPreferences.init(this);
        VpnGateLib.initialise(new AppContextHolder(this));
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
