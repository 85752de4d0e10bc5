package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal information. */
public final class zzflq {
}
