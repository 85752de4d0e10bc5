package settings;

import com.google.android.gms.internal.ads.wp;

/** Stand-in for the ads SDK's flag store: with no server configuration, each flag reads as its default. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(wp flag) {
            return flag.d();
        }

        public Object get(wp flag) {
            return flag.d();
        }
    }
}
