package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag supplier whose flags b supplies. */
public final class t9_2 {
    public static final t9_2 c = new t9_2();

    public final a_2 b = new a_2();

    public static final class a_2 {
        public Object zza_3() {
            return new u9();
        }
    }
}
