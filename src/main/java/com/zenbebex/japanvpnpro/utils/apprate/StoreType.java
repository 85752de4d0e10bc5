package com.zenbebex.japanvpnpro.utils.apprate;

/**
 * Store Type
 */
public enum StoreType {
    /**
     * Store choices used by the apprate package.
     */
    GOOGLEPLAY, // Google Play Store
    AMAZON // Amazon Store
}
