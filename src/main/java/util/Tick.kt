package util

/** One tick of [Timer]: tells the listener the elapsed time and runs again a second later while the timer runs. */
class Tick(private val timer: Timer, private val listener: Timer.Listener) : Runnable {
    override fun run() {
        if (!timer.isRunning) return
        listener.onTick(timer.elapsedTime)
        timer.elapsedTime += 1000L
        timer.handler.postDelayed(this, 1000L)
    }
}
