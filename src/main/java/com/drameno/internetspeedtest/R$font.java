package com.drameno.internetspeedtest;

public final class R$font {
    private R$font() {
    }

    public static final int gauge_mono_regular = 2131296258;
    public static final int gotham_ssm = 2131296259;
    public static final int poppins = 2131296260;
    public static final int speedtest = 2131296261;
}
