package com.drameno.internetspeedtest;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The entries equal R$attr fullscreenBackgroundColor and fullscreenTextColor, in that order.
     * Index 0 and index 1 below select from this array, so they must change together.
     */
    public static final int[] FullscreenAttrs = {2130969133, 2130969134};
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
}
