package com.drameno.internetspeedtest;

/**
 * Android color resource ids. These ints are keys for resource lookups, not ARGB colors, so using
 * one directly as a color value gives a wrong color.
 */
public final class R$color {
    private R$color() {
    }

    public static final int background = 2131099679;
    public static final int black = 2131099685;
    public static final int black_overlay = 2131099686;
    public static final int blueDark = 2131099687;
    public static final int blueLight = 2131099688;
    public static final int bluePrimary = 2131099689;
    public static final int colorActiveGaugeText = 2131099739;
    public static final int colorBackgroundSpeedTest = 2131099741;
    public static final int colorCircularProgressBarBackground = 2131099742;
    public static final int colorNotActiveGaugeText = 2131099744;
    public static final int colorTransparent = 2131099747;
    /**
     * download, ping, jitter and upload are color resources for those readings, not the readings
     * themselves.
     */
    public static final int download = 2131099809;
    public static final int greyDark = 2131099825;
    public static final int greyLight = 2131099826;
    public static final int greyPrimary = 2131099827;
    public static final int jitter = 2131099831;
    public static final int light_blue_600 = 2131099832;
    public static final int light_blue_900 = 2131099833;
    public static final int light_blue_A200 = 2131099834;
    public static final int light_blue_A400 = 2131099835;
    public static final int ping = 2131100494;
    public static final int primaryDarkSpeedTest = 2131100513;
    public static final int primaryLight = 2131100514;
    public static final int primarySpeedTest = 2131100515;
    public static final int purple_200 = 2131100525;
    public static final int purple_500 = 2131100526;
    public static final int purple_700 = 2131100527;
    public static final int secondary = 2131100875;
    public static final int secondaryDark = 2131100876;
    public static final int secondaryLight = 2131100877;
    public static final int teal_200 = 2131100890;
    public static final int teal_700 = 2131100891;
    public static final int upload = 2131100897;
    public static final int white = 2131100900;
    public static final int yellowDark = 2131100901;
    public static final int yellowLight = 2131100902;
    public static final int yellowPrimary = 2131100903;
}
