/*
 * Click handler that empties the BrowserActivity's URL input by setting its text to an empty
 * string.
 */
package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class ClearUrlListener implements View.OnClickListener {
    public final BrowserActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.urlInput.setText("");
    }

    public ClearUrlListener(BrowserActivity activity) {
        this.activity = activity;
    }
}
