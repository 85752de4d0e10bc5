package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AES-EAX parameters. */
public final class pa2 {
}
