package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tink's enum converter between proto and parameter values; an unknown value is rejected. */
public final class de2 {
    private final Map<Object, Object> values = new HashMap<>();

    public Object a(Object value) throws GeneralSecurityException {
        Object converted = values.get(value);
        if (converted == null) {
            throw new GeneralSecurityException("Unable to convert " + value);
        }
        return converted;
    }
}
