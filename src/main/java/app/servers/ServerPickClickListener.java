/*
 * Handles a tap on an AdServerAdapter server row by returning that server to the hosting activity
 * under the "server" key with RESULT_OK and finishing the activity. The adapter's listener must be
 * a ServerSelectionFragment.
 */
package app.servers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import ui.ServerSelectionFragment;
import com.zenbebex.japanvpnpro.model.VpnServer;

public final class ServerPickClickListener implements View.OnClickListener {
    public final AdServerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AdServerAdapter.AdServerListener listener = adapter.listener;
        VpnServer vpnServer = adapter.servers.get(position);
        ServerSelectionFragment serverSelectionFragment = (ServerSelectionFragment) listener;

        if (serverSelectionFragment.getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("server", vpnServer);
            serverSelectionFragment.getActivity().setResult(Activity.RESULT_OK, intent);
            serverSelectionFragment.getActivity().finish();
        }

        // The log line runs even when the fragment has no activity and no result was set.
        Log.v("TAG", adapter.servers.get(position).countryName);
    }

    public ServerPickClickListener(AdServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
