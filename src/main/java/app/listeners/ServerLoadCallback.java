/*
 * Listener for the server repository's load outcome on the main screen. Success and failure both
 * post a MainUiRunnable through runOnUiThread, because its view changes must run on the UI thread;
 * timer ticks are ignored.
 */
package app.listeners;

import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.drameno.vpngateserverlib.repository.VpnServerRepository;

public final class ServerLoadCallback implements VpnServerRepository.RepositoryListener {
    public final MainActivity activity;

    public ServerLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        // The content is shown with the default server as after a successful load.
        MainUiRunnable task = new MainUiRunnable(this);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onLoadSucceeded() {
        MainUiRunnable callback = new MainUiRunnable(this);
        this.activity.runOnUiThread(callback);
    }

    @Override
    public final void onTimerTick(int tick) {
    }
}
