/*
 * Handles the result of the server picker: only a RESULT_OK result with a non-null data intent
 * sets choosingDifferentServer and posts the VpnServer from the server extra to serverLiveData.
 * Cancelled or empty results leave everything unchanged.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbebex.japanvpnpro.activity.MainActivity;

import com.zenbebex.japanvpnpro.model.VpnServer;

public final class ServerSelectResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                activity.choosingDifferentServer = true;
                VpnServer server = data.getParcelableExtra("server");
                // postValue delivers on the main thread later, so choosingDifferentServer is
                // already true when observers receive the new server.
                activity.serverLiveData.postValue(server);
            }
        }
    }

    public ServerSelectResultCallback(MainActivity activity) {
        this.activity = activity;
    }
}
