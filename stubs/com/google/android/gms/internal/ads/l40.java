package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for an ads SDK value parsed from JSON; it keeps the JSON. */
public final class l40 {
    public final JSONObject a;

    public l40(JSONObject json) {
        this.a = json;
    }
}
