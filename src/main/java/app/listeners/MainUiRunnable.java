package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.activity.MainActivity;

import com.drameno.vpngateserverlib.repository.VpnServerRepository;

/**
 * Posted to the UI thread after a server load succeeds or fails; shows the content in place of the loading layout.
 */
public final class MainUiRunnable implements Runnable {
    public final ServerLoadCallback callback;

    @Override
    public final void run() {
        MainActivity activity = this.callback.activity;
        activity.binding.appBarMain.contentMain.loadingLayout.setVisibility(View.GONE);
        activity.binding.appBarMain.contentMain.scrollviewMainContent.setVisibility(View.VISIBLE);
        // Clears the repository listener so later load events no longer reach this callback.
        VpnServerRepository.getInstance().listener = null;
    }

    public MainUiRunnable(ServerLoadCallback callback) {
        this.callback = callback;
    }
}
