package com.google.android.gms.internal.ads;

import java.util.Objects;

/** Stand-in for Tink's parser index: a serialization class and an object identifier, compared by value. */
public final class wf2 {
    private final Class type;
    private final Object id;

    public wf2(Class type, Object id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wf2 && ((wf2) other).type.equals(type) && Objects.equals(((wf2) other).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}
