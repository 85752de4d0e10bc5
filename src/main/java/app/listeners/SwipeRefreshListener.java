/*
 * Pull-to-refresh handler for the browser: it reloads the page and turns the refresh indicator off
 * right away, so the indicator does not wait for loading to finish.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrowserActivity activity;

    public SwipeRefreshListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.reload();
        this.activity.swipeRefresh.setRefreshing(false);
    }
}
