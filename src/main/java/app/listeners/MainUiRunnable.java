package app.listeners;

import com.zenbebex.japanvpnpro.activity.MainActivity;

import com.drameno.vpngateserverlib.repository.VpnServerRepository;

/**
 * Posted to the UI thread after a server load succeeds; 0 is View.VISIBLE and 8 is View.GONE.
 */
public final class MainUiRunnable implements Runnable {
    public final ServerLoadCallback callback;

    @Override
    public final void run() {
        MainActivity activity = this.callback.activity;
        activity.binding.appBarMain.contentMain.loadingLayout.setVisibility(8);
        activity.binding.appBarMain.contentMain.scrollviewMainContent.setVisibility(0);
        // Clears the repository listener so later load events no longer reach this callback.
        VpnServerRepository.getInstance().listener = null;
    }

    public MainUiRunnable(ServerLoadCallback callback) {
        this.callback = callback;
    }
}
