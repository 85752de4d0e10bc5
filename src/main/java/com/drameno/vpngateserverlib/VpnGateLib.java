package com.drameno.vpngateserverlib;

import androidx.compose.foundation.lazy.m_2;

import com.zenbebex.japanvpnpro.Application;
import com.zenbebex.japanvpnpro.R;

import io.paperdb.Paper;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.p0_2;

public final class VpnGateLib {
    public static VpnServerListener listener;
    @JvmField
    public static int serverIndex;
    @JvmField
    public static String packageName = "myvpnapp";

    public static String countryCode;

    /**
     * Overwrites every static default, so packageName's initial value lasts only until this runs.
     * Paper is initialised before the coroutine is launched.
     */
    public static void initialise(Application.AppContextHolder appContextHolder) {
        serverIndex = R.raw.server;
        packageName = "com.example.japanvpnpro";
        countryCode = "JP";
        listener = appContextHolder;

        Paper.init(appContextHolder.getApplication().getApplicationContext());
        // Starts the initialisation work in a coroutine
        m_2.m(d0_2.a(p0_2.b), null, null, new VpnGateLibManager$initialise$1(null), 3);
    }

    public interface VpnServerListener {
    }
}
