package com.google.android.gms.internal.ads;

/** Stand-in for Tink's proto parameters serialization; b is its key template. */
public final class pf2 {
    public final hj2 b;

    private pf2(hj2 template) {
        this.b = template;
    }

    public static pf2 b(hj2 template) {
        return new pf2(template);
    }
}
