package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's configurable signal source for one ad format. */
public final class px1 implements nx1 {
    public final Context a;
    public final zzflo b;
    private zzflq signals;
    private String adUnitId;

    public px1(Context context, zzflo format) {
        this.a = context;
        this.b = format;
    }

    public void zzi() {
    }

    public void a(zzflq signals) {
        this.signals = signals;
    }

    public void u(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
