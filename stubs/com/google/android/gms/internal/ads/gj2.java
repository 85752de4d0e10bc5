/*
 * Collects the template's three fields; n() builds the hj2.
 */
package com.google.android.gms.internal.ads;

/** Stand-in for the builder of Tink's KeyTemplate message. */
public final class gj2 {
    private String typeUrl;
    private Object value;
    private zzgvv outputPrefixType;

    public void s(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void t(Object value) {
        this.value = value;
    }

    public void r(zzgvv outputPrefixType) {
        this.outputPrefixType = outputPrefixType;
    }

    public Object n() {
        return new hj2(typeUrl, value, outputPrefixType);
    }
}
