package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK listener bound to the executor it runs on. */
public final class fu0 {
    public final Object a;
    public final g80 b;

    public fu0(Object listener, g80 executor) {
        this.a = listener;
        this.b = executor;
    }
}
