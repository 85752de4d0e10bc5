package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK proto message holding the enum that ll verifies. */
public final class zzbdg {
    public static final class zzab {
        /** The enum; zzb gives the constant of a number, or null when the number is unknown. */
        public enum zzc {
            zza;

            public static zzc zzb(int number) {
                return number >= 0 && number < values().length ? values()[number] : null;
            }
        }
    }
}
