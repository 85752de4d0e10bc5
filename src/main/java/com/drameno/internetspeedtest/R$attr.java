package com.drameno.internetspeedtest;

/**
 * Android attribute resource ids. R$styleable.FullscreenAttrs lists these same two values.
 */
public final class R$attr {
    private R$attr() {
    }

    public static final int fullscreenBackgroundColor = 2130969133;
    public static final int fullscreenTextColor = 2130969134;
}
