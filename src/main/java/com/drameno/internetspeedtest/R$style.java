package com.drameno.internetspeedtest;

/**
 * Android style resource ids. An underscore in a name stands for a dot in the style name.
 */
public final class R$style {
    private R$style() {
    }

    public static final int ButtonConnectionType = 2132082975;
    public static final int ThemeOverlay_SpeedTestMaster_FullscreenContainer = 2132083505;
    public static final int Theme_SpeedTestMaster = 2132083379;
    public static final int Theme_SpeedTestMaster_AppBarOverlay = 2132083380;
    public static final int Theme_SpeedTestMaster_Fullscreen = 2132083381;
    public static final int Theme_SpeedTestMaster_NoActionBar = 2132083382;
    public static final int Theme_SpeedTestMaster_PopupOverlay = 2132083383;
    public static final int Widget_Theme_SpeedTestMaster_ActionBar_Fullscreen = 2132083891;
    public static final int Widget_Theme_SpeedTestMaster_ButtonBar_Fullscreen = 2132083892;
}
