package com.google.android.gms.ads.internal.overlay;

/** TEMP */
public interface s_2 {
    void J3();

    void H();
}
