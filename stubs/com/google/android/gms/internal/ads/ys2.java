package com.google.android.gms.internal.ads;

/** Stand-in for a dependency-injection provider. */
public interface ys2 extends ct2 {
}
