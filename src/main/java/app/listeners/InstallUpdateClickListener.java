/*
 * Click handler that asks MainActivity's updateManager to complete a pending in-app update. It
 * reads the field on every click, so a manager set after construction is still used.
 */
package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class InstallUpdateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing while updateManager is null; otherwise completes the update.
        if (activity.updateManager != null) {
            activity.updateManager.completeUpdate();
        }
    }
}
