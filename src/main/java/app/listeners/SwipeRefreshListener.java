package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

/**
 * Holds the browser activity reference; declares no methods of its own.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.f_2 {
    public final BrowserActivity activity;

    public SwipeRefreshListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
