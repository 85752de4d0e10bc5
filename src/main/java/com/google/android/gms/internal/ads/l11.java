/*
 * Forwards y and z to an optional delegate held in p under the instance lock; when p is null, both
 * calls do nothing.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends y01 implements ju0 {

    public ju0 p;

    @Override
    public final synchronized void y() {
        // p is read once into a local, so the null check and the call use the same reference.
        ju0 delegate = this.p;
        if (delegate != null) {
            delegate.y();
        }
    }

    @Override
    public final synchronized void z() {
        ju0 delegate = this.p;
        if (delegate != null) {
            delegate.z();
        }
    }
}
