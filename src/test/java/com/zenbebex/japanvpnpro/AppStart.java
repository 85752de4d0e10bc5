package com.zenbebex.japanvpnpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.activity.SplashActivity;
import com.zenbebex.japanvpnpro.databinding.ContentMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import speedtestsite.SpeedTestSite;
import vpngate.VpnGateStubServer;

/**
 * The app's start in its host, Robolectric (README: mvn -B test -Dtest=AppStart): the stub servers
 * run and the settings point at them, the manifest's Application starts, the launcher (SplashActivity)
 * hands over to the main screen; each screen is saved as a PNG under target/start/, and what the main
 * screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    static {
        try {
            VpnGateStubServer.start(); // before the Application's start reads the settings
            new SpeedTestSite().start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "splash");
        long deadline = System.currentTimeMillis() + 20000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(main, "main");
        ContentMainBinding content = main.binding.appBarMain.contentMain;
        System.out.println("Main screen: server \"" + content.serverName.getText() + "\", status \""
                + content.vpnConnectionTime.getText() + "\", "
                + (content.scrollviewMainContent.getVisibility() == View.VISIBLE ? "content shown" : "loading"));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
