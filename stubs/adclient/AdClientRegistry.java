package adclient;

import settings.FlagRegistry;

/** Stand-in for the ads SDK's client registry; its flag store is the same one settings.FlagRegistry holds. */
public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final FlagRegistry.Flags flagStore = FlagRegistry.instance.flags;
}
