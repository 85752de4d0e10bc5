package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KeyTemplate message: L() the type URL, K() the serialized format, J() the output prefix type. */
public final class hj2 {
    private final String typeUrl;
    private final Object value;
    private final zzgvv outputPrefixType;

    hj2(String typeUrl, Object value, zzgvv outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public static gj2 E() {
        return new gj2();
    }

    public String L() {
        return typeUrl;
    }

    public Object K() {
        return value;
    }

    public zzgvv J() {
        return outputPrefixType;
    }
}
