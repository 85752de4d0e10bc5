package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's TrackOutput. */
public interface j2 {
}
