package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for an ads SDK JSON parser interface that y_2 implements. */
public interface iy {
    Object b(JSONObject json) throws JSONException;
}
