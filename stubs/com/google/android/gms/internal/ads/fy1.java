package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal source that collects nothing. */
public final class fy1 implements nx1 {
}
