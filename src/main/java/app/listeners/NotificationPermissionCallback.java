/*
 * Result handler for the notification permission request on the main screen; a denial shows a
 * short toast saying VPN status notifications will not be shown, and a grant does nothing.
 */
package app.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(activity, "Permission denied \n Notification for vpn status will not be shown.", Toast.LENGTH_SHORT).show();
        }
    }
}
