package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK flag: d() gives its value, which is the default here because no server configuration is loaded. */
public final class wp {
    private final Object a;

    public wp(Object defaultValue) {
        this.a = defaultValue;
    }

    public Object d() {
        return a;
    }
}
