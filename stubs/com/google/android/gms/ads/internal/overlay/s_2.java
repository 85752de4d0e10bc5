package com.google.android.gms.ads.internal.overlay;

/** Stand-in for an ads SDK overlay type (not served); the R8-merged v_2 and l1 call J3() and H() on it. */
public interface s_2 {
    void J3();

    void H();
}
