/*
 * Click handler that navigates the BrowserActivity to its homeUrl, but only while homeView is not
 * VISIBLE, so tapping while that view is already shown does nothing.
 */
package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public HomeClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.homeView.getVisibility() != View.VISIBLE) {
            activity.loadUrl(activity.homeUrl);
        }
    }
}
