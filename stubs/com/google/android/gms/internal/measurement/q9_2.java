package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag supplier; with no server configuration every flag has its default. */
public final class q9_2 {
    public static final q9_2 c = new q9_2();

    public a_2 zza_3() {
        return a_2.a;
    }

    /** The flag values. */
    public static final class a_2 {
        static final a_2 a = new a_2();

        public long zzg() {
            return 0L;
        }

        public Object zzp() {
            return null;
        }

        public long zzu() {
            return 0L;
        }
    }
}
