package app.listeners;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class VpnPermissionResultListener implements androidx.activity.result.b_2 {
    public final Object target;

    public VpnPermissionResultListener(Object target) {
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        // target must be a MainActivity or the cast throws.
        MainActivity activity = (MainActivity) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
        int i = MainActivity.defaultValue;
        activity.getClass();
        // The connection starts only on RESULT_OK; a cancelled permission request leaves the VPN
        // off.
        if (result.b == activity.RESULT_OK) {
            activity.startVpnConnection();
        }
    }
}
