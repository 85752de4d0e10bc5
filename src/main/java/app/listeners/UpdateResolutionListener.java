/*
 * Acts on the in-app update check result on the main screen. When a flexible update is available
 * it starts the update flow through MainActivity.updateManager with request code 123; when an
 * update has already been downloaded it asks the activity to show its snackbar; any other state
 * does nothing.
 */
package app.listeners;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class UpdateResolutionListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // An available update (2) that allows the flexible flow starts it through updateManager;
        // otherwise only a downloaded update (11) shows the snackbar.
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            if (appUpdateInfo.installStatus() != InstallStatus.DOWNLOADED) {
                return;
            }
            activity.showNewAppSnackbar();
            return;
        }
        try {
            // A SendIntentException from launching the flow is only printed, so a failed start
            // leaves the app running without an update prompt.
            activity.updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 123);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public UpdateResolutionListener(MainActivity activity) {
        this.activity = activity;
    }
}
