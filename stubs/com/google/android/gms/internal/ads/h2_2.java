package com.google.android.gms.internal.ads;

import org.json.JSONException;

/** Stand-in for an ads SDK JSON transform interface that AdNetworkHelper implements. */
public interface h2_2 {
    Object zza_3(Object value) throws JSONException;
}
