package com.google.android.gms.internal.ads;

/** Stand-in for a dependency-injection provider. */
public interface rw1 extends ct2 {
}
