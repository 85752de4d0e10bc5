/*
 * Reacts to Play Core install-state updates for MainActivity. A downloaded update shows the
 * activity's new-app snackbar, and an installed one detaches updateListener from updateManager.
 */
package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Status 11 shows the new-app snackbar; status 4 reaches updateManager only when it is
        // set; other statuses are ignored.
        if (installState.installStatus() != InstallStatus.DOWNLOADED) {
            if (installState.installStatus() == InstallStatus.INSTALLED && activity.updateManager != null) {
                // Unregistering after install stops further callbacks to updateListener. The null
                // check skips the call when updateManager was never set.
                activity.updateManager.unregisterListener(activity.updateListener);
            }
        } else {
            activity.showNewAppSnackbar();
        }
    }
}
