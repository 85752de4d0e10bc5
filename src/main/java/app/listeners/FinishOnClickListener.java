/*
 * Dialog button handler that closes MainActivity by calling finish, whichever button it is
 * attached to, since the which argument is never read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FinishOnClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
