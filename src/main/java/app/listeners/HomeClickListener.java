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
        BrowserActivity browserActivity = this.activity;
        // Only navigates home when the home view is hidden; tapping while it is visible does
        // nothing.
        if (browserActivity.homeView.getVisibility() != View.VISIBLE) {
            browserActivity.loadUrl(browserActivity.homeUrl);
        }
    }
}
