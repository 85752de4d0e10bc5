package com.google.android.gms.internal.ads;

import shared.KeyMaterial;

/** Stand-in for Tink's keyset entry around one parsed key. */
public final class ka2 {
    public final KeyMaterial a;

    public ka2(KeyMaterial key) {
        this.a = key;
    }
}
