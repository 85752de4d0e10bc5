package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Stand-in for the ads SDK's config store: a maps a group to its configs by name, b is the global config, d tells whether a() has loaded, e holds the name aliases. The stand-in loads nothing from a server. */
public final class a31 {
    public final Map a = new HashMap();
    public JSONObject b;
    public boolean d;
    public Object e;

    public void a() {
        d = true;
    }
}
