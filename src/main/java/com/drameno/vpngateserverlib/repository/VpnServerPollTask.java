package com.drameno.vpngateserverlib.repository;

import android.util.Log;

import java.util.TimerTask;

public final class VpnServerPollTask extends TimerTask {
    public final VpnServerRepository lib;

    @Override
    public final void run() {
        // The listener receives the count after it has been incremented. Ticks are still counted
        // when no listener is attached.
        this.lib.retryCount++;
        Log.d("VpnServerRepository", "run: " + lib.retryCount);
        if (lib.listener != null) {
            lib.listener.onTimerTick(this.lib.retryCount);
        }
    }

    public VpnServerPollTask(VpnServerRepository repo) {
        super();
        this.lib = repo;
    }
}
