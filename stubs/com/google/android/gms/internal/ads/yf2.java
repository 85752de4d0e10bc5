package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tink's serialization registry state: b maps a parser key to its parser; the stand-in registers none. */
public final class yf2 {
    public final Map b = new HashMap();
}
