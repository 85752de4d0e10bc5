package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ExtractorOutput, which l1 implements. */
public interface m1 {
    void e();

    void j(d2_2 seekMap);

    j2 k(int id, int type);
}
