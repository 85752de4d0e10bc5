package androidx.compose.animation.core;

import com.google.android.gms.internal.ads.rw1;

/** Stand-in for an ads provider that R8 merged under this name; oo0 takes it as its fallback, which no stand-in supplies. */
public final class h_2 {
    public static final rw1 f = null;
}
