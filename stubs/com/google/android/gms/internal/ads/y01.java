package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK base class that l11 extends. */
public class y01 {
}
