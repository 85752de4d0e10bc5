/*
 * Counts timer ticks for a VPN server repository. Each run increments the repository's retryCount,
 * logs it, and passes the new count to the repository's listener only when one is set.
 */
package com.drameno.vpngateserverlib.repository;

import android.util.Log;

import java.util.TimerTask;

public final class VpnServerPollTask extends TimerTask {
    public final VpnServerRepository repository;

    @Override
    public final void run() {
        // The counter lives on the repository, so any code there that reads or resets it sees
        // these increments.
        this.repository.retryCount++;
        Log.d("VpnServerRepository", "run: " + repository.retryCount);
        if (repository.listener != null) {
            repository.listener.onTimerTick(this.repository.retryCount);
        }
    }

    public VpnServerPollTask(VpnServerRepository repo) {
        super();
        this.repository = repo;
    }
}
