package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's SeekMap. */
public interface d2_2 {
}
