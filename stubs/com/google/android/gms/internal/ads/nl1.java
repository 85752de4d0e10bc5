package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for an ads SDK config result: a config entry and the global config, either of which may be null. */
public final class nl1 {
    public final JSONObject a;
    public final JSONObject b;

    public nl1(JSONObject entry, JSONObject global) {
        this.a = entry;
        this.b = global;
    }
}
