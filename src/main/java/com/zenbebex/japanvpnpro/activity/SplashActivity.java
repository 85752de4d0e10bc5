/*
 * Shows a splash layout while waiting for the VPN server repository to report a load result, then
 * opens MainActivity and finishes. The repository gets this activity's listener in onCreate.
 * Success, failure or a timer tick above tickLimit all lead to openMainActivity, which clears that
 * listener. A NetworkCheckRunnable is also posted to run on the main thread four seconds later.
 */
package com.zenbebex.japanvpnpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.zenbebex.japanvpnpro.R;
import com.drameno.vpngateserverlib.repository.VpnServerRepository;

import app.listeners.BaseAppActivity;
import app.listeners.NetworkCheckRunnable;

public class SplashActivity extends BaseAppActivity {

    public static final int tickLimit = 4;
    public Boolean navigated = false;

    public final VpnServerRepository.RepositoryListener loadListener = new VpnServerRepository.RepositoryListener() {
        @Override
        public void onLoadSucceeded() {
            Log.d("SplashActivity", "dataLoaded: ");
            openMainActivity();
        }

        @Override
        public void onLoadFailed() {
            Log.d("SplashActivity", "serverError: ");
            openMainActivity();
        }

        @Override
        public void onTimerTick(int tick) {
            Log.d("SplashActivity", "dataLoadingTimerTick: " + tick);
            // With tickLimit at 4, ticks 1 to 4 only log, and a tick value of 5 is the first that
            // navigates.
            if (tick > tickLimit) {
                openMainActivity();
            }
        }
    };

    public void openMainActivity() {
        navigated = true;
        // Clearing the shared listener stops the repository from holding this finishing activity's
        // callbacks.
        VpnServerRepository.getInstance().listener = null;
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        TextView tv = findViewById(R.id.splash_tv);
        TextView splash = findViewById(R.id.splash_name_tv);

        VpnServerRepository.getInstance().listener = loadListener;
        new Handler(Looper.getMainLooper()).postDelayed(new NetworkCheckRunnable(this), 4000);
    }
}
