package com.google.android.gms.internal.ads;

import shared.KeyMaterial;

/** Stand-in for Tink's LegacyProtoKey: a key kept in its serialized form. */
public final class ne2 extends KeyMaterial {
    public final of2 a;

    public ne2(of2 serialization) {
        this.a = serialization;
    }
}
