package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK listener with two callbacks. */
public interface ju0 {
    void y();

    void z();
}
