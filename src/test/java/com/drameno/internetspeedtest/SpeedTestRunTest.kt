package com.drameno.internetspeedtest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.drameno.internetspeedtest.ui.testmain.TestmainFragmentViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedTestRunTest {
    @get:Rule
    val rule = SpeedTestSiteRule()

    private class Events : TestDownloader.DownloadListener {
        val speeds = CopyOnWriteArrayList<Double>()
        val errors = CopyOnWriteArrayList<String>()
        @Volatile var finished = false
        override fun onStart() {}
        override fun onProgress(speed: Double, progress: Double) { speeds.add(speed) }
        override fun onError(message: String) { errors.add(message) }
        override fun onFinish() { finished = true }
    }

    private fun download(timeLimit: Int): Events {
        val events = Events()
        val config = TestDownloader.DownloaderConfig(rule.site.url + "server0/")
        config.listener = events
        config.timeLimit = timeLimit
        TestDownloader(config).start()
        return events
    }

    @Test
    fun downloaderMeasuresADownloadFromTheSite() {
        val events = download(1)
        waitUntil { events.finished }
        assertTrue(events.speeds.last() > 0)
        assertTrue(events.errors.isEmpty())
        assertTrue(rule.site.downloads.get() > 0)
    }

    @Test
    fun downloaderReportsAnErrorOnANon200FileAndStops() {
        rule.site.failing = true
        val started = System.currentTimeMillis()
        val events = download(10)
        waitUntil { events.finished }
        assertTrue(System.currentTimeMillis() - started < 5000)
        assertFalse(events.errors.isEmpty())
        assertTrue(TestDownloader.failed)
    }

    @Test
    fun cancelStopsBothTheDownloadAndTheUploadWorkers() {
        val model = TestmainFragmentViewModel(ApplicationProvider.getApplicationContext<Application>())
        model.startDownloadTest(rule.site.url + "server0/")
        model.startUploadTest(rule.site.url + "server0/")
        waitUntil { TestDownloader.running && rule.site.uploads.get() > 0 }
        model.cancel()
        waitUntil(3000) { !TestDownloader.running }
        Thread.sleep(500)
        val uploads = rule.site.uploads.get()
        Thread.sleep(1000)
        assertEquals(uploads, rule.site.uploads.get())
    }

    private class PingEvents : Ping.PingListener {
        @Volatile var average = -1.0
        @Volatile var jitter = -1
        @Volatile var error: String? = null
        override fun onAverageRtt(avgRtt: Double) { average = avgRtt }
        override fun onJitter(jitterAvg: Int) { jitter = jitterAvg }
        override fun onError(err: String) { error = err }
    }

    private fun ping(host: String): PingEvents {
        val events = PingEvents()
        Ping(Ping.PingOptions(host).also { it.listener = events }).start()
        return events
    }

    @Test
    fun pingGivesAverageAndJitterFromPingsOutput() {
        val events = ping("127.0.0.1")
        waitUntil { events.jitter >= 0 || events.error != null }
        assertEquals(null, events.error)
        assertTrue(events.average > 0)
    }

    @Test
    fun pingReportsAnErrorForAnUnknownHost() {
        val events = ping("no-such-host.invalid")
        waitUntil { events.error != null }
        assertEquals(-1.0, events.average, 0.0)
    }
}
