package com.drameno.internetspeedtest;

/**
 * Android navigation graph resource id.
 */
public final class R$navigation {
    private R$navigation() {
    }

    public static final int nav_graph = 2131820544;
}
