/*
 * Click handler that passes the Servers instance it was built with to the static Servers.goBack.
 */
package app.listeners;

import android.view.View;

import com.zenbebex.japanvpnpro.activity.Servers;

public final class ServersBackClickListener implements View.OnClickListener {
    public final Servers servers;

    public ServersBackClickListener(Servers servers) {
        this.servers = servers;
    }

    @Override
    public final void onClick(View view) {
        Servers.goBack(this.servers);
    }
}
