package com.google.android.gms.internal.ads;

import shared.KeyMaterial;

/** Stand-in for a Tink key: p.b holds its key bytes (a wk2), v its output prefix. */
public final class ac2 extends KeyMaterial {
    public a_2 p;
    public wk2 v;

    public static final class a_2 {
        public Object b;
    }
}
