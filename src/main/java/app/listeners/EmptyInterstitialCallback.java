package app.listeners;

/**
 * Callback attached to browser interstitials; every override ignores its event.
 */
public final class EmptyInterstitialCallback extends coil.util.j_2 {
    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g(k6.b_2 error) {
    }
}
