package app.listeners;

import android.content.IntentSender;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class UpdateResolutionListener implements b8.g_2 {
    public final MainActivity activity;

    @Override
    public final void b(Object value) {
        k9.a_2 appUpdateInfo = (k9.a_2) value;
        int i = MainActivity.defaultValue;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Value 2 with a non-null result from a starts the update flow through updateManager;
        // otherwise only b equal to 11 shows the snackbar.
        if (appUpdateInfo.a != 2 || appUpdateInfo.a(k9.c_2.c()) == null) {
            if (appUpdateInfo.b != 11) {
                return;
            }
            mainActivity.showNewAppSnackbar();
            return;
        }
        try {
            mainActivity.updateManager.c(appUpdateInfo, mainActivity);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public UpdateResolutionListener(MainActivity activity) {
        this.activity = activity;
    }
}
