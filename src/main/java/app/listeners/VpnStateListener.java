package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class VpnStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public VpnStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState ovpnStatus) {
        // Status 11 shows the new-app snackbar; status 4 reaches updateManager only when it is
        // set; other statuses are ignored.
        if (ovpnStatus.installStatus() != 11) {
            if (ovpnStatus.installStatus() == 4 && activity.updateManager != null) {
                activity.updateManager.unregisterListener(activity.updateListener);
            }
        } else {
            activity.showNewAppSnackbar();
        }
    }
}
