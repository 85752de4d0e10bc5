package app.listeners;

import android.util.Log;

/**
 * Only logs load failures with the error text.
 */
public final class AdFailureLogger extends k6.c_2 {
    @Override
    public final void b(k6.i_2 error) {
        Log.d("TAG", "onAdFailedToLoad: " + error.toString());
    }
}
