/*
 * Handles a tap on a ServerAdapter row. When vx.c is set, the tapped server is returned to the
 * hosting activity as its result under the "server" key and the activity finishes. Otherwise a
 * dialog offers a reward video, and its Yes button goes to RewardVideoClickListener. The adapter's
 * listener must be a ProServerFragment, since it is cast here.
 */
package app.servers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.vx;

import ui.ProServerFragment;
import ui.RewardVideoClickListener;
import com.zenbebex.japanvpnpro.model.VpnServer;

public final class ServerLockClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ServerAdapter adapter = this.adapter;
        ServerAdapter.ServerListener serverListener = adapter.listener;
        // The server is read when the tap happens, using the position stored at bind time.
        VpnServer vpnServer = adapter.servers.get(position);
        final ProServerFragment proServerFragment = (ProServerFragment) serverListener;

        // Pro servers can be picked only while unlocked
        if (vx.c) {
            if (proServerFragment.getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("server", vpnServer);
                // -1 is the value of Activity.RESULT_OK; the finish only runs while the fragment
                // is attached to an activity.
                proServerFragment.getActivity().setResult(-1, intent);
                proServerFragment.getActivity().finish();
            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(proServerFragment.requireActivity());
            builder.setTitle("Pro Server are LOCKED.");
            builder.setMessage("You can activate pro server by viewing reward video. \nDo you want to watch reward video to activate pro server?");
            builder.setPositiveButton("Yes", new RewardVideoClickListener(proServerFragment));
            // A null listener makes No just close the dialog.
            builder.setNegativeButton("No", null);
            builder.create().show();
        }
    }

    public ServerLockClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
