/*
 * Dismiss listener holding a MainActivity reference; onDismiss has an empty body, so closing a
 * dialog it is attached to triggers no action.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
