package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement SDK's flag supplier interface. */
public interface m0_2 {
    Object zza_4();
}
