package com.google.android.gms.measurement.internal;

import java.util.Collections;
import java.util.List;

/** Stand-in for the measurement SDK's flag list; the stand-in registers none. */
public final class o0_2 {
    public static final List a = Collections.emptyList();
}
