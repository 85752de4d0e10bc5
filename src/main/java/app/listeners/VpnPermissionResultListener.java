/*
 * Result handler for the VPN permission prompt: the stored target is cast to MainActivity, and
 * only a RESULT_OK result calls startVpnConnection; any other result code does nothing.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class VpnPermissionResultListener implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public VpnPermissionResultListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity activity = (MainActivity) this.target;
        if (result.getResultCode() == activity.RESULT_OK) {
            activity.startVpnConnection();
        }
    }
}
