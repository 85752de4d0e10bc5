/*
 * Holds static settings for a VPN server library and starts it. initialise sets the default server
 * resource, package name, country code and listener. It then sets up Paper storage with the
 * application context before handing off to the manager. Until initialise runs, packageName keeps
 * its starting string and the other fields are zero or null.
 */
package com.drameno.vpngateserverlib;

import com.zenbebex.japanvpnpro.Application;
import com.zenbebex.japanvpnpro.R;

import io.paperdb.Paper;

import kotlin.jvm.JvmField;

public final class VpnGateLib {
    public static VpnServerListener listener;
    @JvmField
    public static int defaultServers;
    @JvmField
    public static String packageName = "myvpnapp";

    public static String countryCode;

    public static void initialise(Application.AppContextHolder appContextHolder) {
        defaultServers = R.raw.server;
        packageName = "com.example.japanvpnpro";
        countryCode = "JP";
        // The app context holder also serves as the server listener.
        listener = appContextHolder;

        Paper.init(appContextHolder.getApplication().getApplicationContext());
        // Starts the initialisation work in a coroutine
        VpnGateLibManager.INSTANCE.initialise();
    }

    public interface VpnServerListener {
    }
}
