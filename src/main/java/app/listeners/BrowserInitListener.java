package app.listeners;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class BrowserInitListener implements q6.b_2 {
    @Override
    public final void a(q6.a_2 status) {
        int i = BrowserActivity.requestCode;
    }
}
