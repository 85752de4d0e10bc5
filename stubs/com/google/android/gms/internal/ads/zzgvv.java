package com.google.android.gms.internal.ads;

/** Stand-in for Tink's OutputPrefixType. */
public final class zzgvv {
}
