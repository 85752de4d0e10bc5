package app.listeners;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class VpnStateListener implements o9.a_2 {
    public final MainActivity activity;

    public VpnStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(m9.a_2 ovpnStatus) {
        int i = MainActivity.defaultValue;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Status 11 shows the new-app snackbar; status 4 reaches updateManager only when it is
        // set; other statuses are ignored.
        if (ovpnStatus.c() != 11) {
            if (ovpnStatus.c() == 4 && mainActivity.updateManager != null) {
                mainActivity.updateManager.b(mainActivity.updateListener);
            }
        } else {
            mainActivity.showNewAppSnackbar();
        }
    }
}
