package util

import android.os.Handler
import android.os.Looper

/**
 * The connection timer: MainActivity posts a timeout task and a tick task on [handler];
 * [stop] cancels both.
 */
class Timer {

    interface Listener {
        fun onTick(elapsedTime: Long) {}
    }

    var elapsedTime: Long = 0L
    var isRunning: Boolean = false
    var timeoutTask: Runnable? = null
    var tickTask: Runnable? = null
    val handler = Handler(Looper.getMainLooper())

    fun stop() {
        isRunning = false
        timeoutTask?.let { handler.removeCallbacks(it) }
        tickTask?.let { handler.removeCallbacks(it) }
    }
}
