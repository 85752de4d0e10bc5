package com.drameno.internetspeedtest

import android.os.Looper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import speedtestsite.SpeedTestSite

/** Runs the stub speed-test site for one test, with the site setting pointing at it. */
class SpeedTestSiteRule : ExternalResource() {
    lateinit var site: SpeedTestSite

    override fun before() {
        site = SpeedTestSite().start()
    }

    override fun after() {
        site.stop()
        System.clearProperty(SpeedTestSite.PROPERTY)
    }
}

/** Waits for work on other threads, running the main looper (and its clock) meanwhile. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
