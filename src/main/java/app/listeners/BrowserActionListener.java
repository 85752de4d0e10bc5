/*
 * Click handler that reloads the BrowserActivity it was built with, so any view it is attached to
 * acts as a reload button.
 */
package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class BrowserActionListener implements View.OnClickListener {
    public final BrowserActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.reload();
    }

    public BrowserActionListener(BrowserActivity activity) {
        this.activity = activity;
    }
}
