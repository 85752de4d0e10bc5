package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file: the server-list load writes the default ("vip") server
 * to it and MainActivity reads and saves the current server in it. Application gives it its
 * Context.
 */
public final class ServerPreferences {
    private static ServerPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private ServerPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("server_preferences", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public static synchronized void init(Context context) {
        instance = new ServerPreferences(context.getApplicationContext());
    }

    public static synchronized ServerPreferences getInstance() {
        return instance;
    }
}
