/*
 * Robolectric tests of a full speed-test run and of its parts. runTest sets a one-second run
 * length in the settings, presses GO and waits for the result view. The UI tests then check the
 * numbers, the chart, sharing and restart. Other tests drive TestDownloader, the view model's
 * download and upload workers, and Ping directly. They collect callbacks in listener objects and
 * poll them with waitUntil.
 */
package com.drameno.internetspeedtest

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.drameno.internetspeedtest.helpers.SettingsHelper
import com.drameno.internetspeedtest.ui.testmain.TestmainFragment
import com.drameno.internetspeedtest.ui.testmain.TestmainFragmentViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The speed-test run (gauge, ping, download, upload, chart, results, share, restart, cancel). */
@RunWith(RobolectricTestRunner::class)
class SpeedTestRunTest {
    @get:Rule
    val rule = SpeedTestSiteRule()
    /**
     * Set only by runTest, so close() skips tests that never built the activity.
     */
    private var controller: ActivityController<SpeedTestMainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Opens the speed test with one-second runs, presses GO and waits for the results. */
    private fun runTest(): TestmainFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Written and awaited before the activity is built, so the run reads the value 1 and ends
        // well inside the 30-second wait below.
        runBlocking { with(SettingsHelper) { app.dataStore }.edit { it[SettingsHelper.timeoutKey] = 1 } }
        controller = Robolectric.buildActivity(SpeedTestMainActivity::class.java).setup()
        val activity = controller!!.get()
        // The provider can be shown before the list's Success, which makes GO visible and picks the server
        waitUntil { activity.findViewById<View>(R.id.group_go).visibility == View.VISIBLE
                && activity.findViewById<TextView>(R.id.txt_providername).text.isNotEmpty() }
        activity.findViewById<View>(R.id.btn_go).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // Navigation to the test screen completes asynchronously, so the primary fragment is
        // polled until it is a TestmainFragment.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is TestmainFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as TestmainFragment
        // The run covers ping, download and upload in turn, so it gets a longer limit than the
        // default 15 seconds.
        waitUntil(30000) { fragment.binding.resultContainer.visibility == View.VISIBLE }
        return fragment
    }

    /**
     * Reads the leading number of a value such as "12.5 Mbps" as 12.5. Text with no space is
     * parsed whole.
     */
    private fun TestmainFragment.number(id: Int) = binding.root.findViewById<TextView>(id).text.toString().substringBefore(' ').toDouble()

    @Test
    fun aFullRunShowsSpeedsPingJitterTheChartAndTheResults() {
        val fragment = runTest()
        assertTrue(fragment.number(R.id.txt_number_download) > 0)
        assertTrue(fragment.number(R.id.txt_number_upload) > 0)
        assertTrue(fragment.number(R.id.txt_number_ping) >= 0 && fragment.number(R.id.txt_number_jitter) >= 0)
        // Every data set of the chart must hold at least one entry, not just one of them.
        assertTrue(fragment.binding.linechartStrength.data!!.dataSets.all { it.entryCount > 0 })
        assertEquals(View.GONE, fragment.binding.testContainer.visibility)
    }

    @Test
    fun shareSendsTheResultsText() {
        val fragment = runTest()
        fragment.binding.txtShareWithFriends.performClick()
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The share click starts a chooser, whose EXTRA_INTENT carries the send intent with the
        // text.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(fragment.binding.txtNumberDownload.text) && text.contains(fragment.binding.txtNumberUpload.text))
    }

    @Test
    fun restartRunsAgain() {
        val fragment = runTest()
        // The count before restart, so the wait below can prove that a new download request
        // reached the site.
        val downloads = rule.site.downloads.get()
        fragment.binding.btnRestart.performClick()
        waitUntil { rule.site.downloads.get() > downloads && fragment.binding.testContainer.visibility == View.VISIBLE }
        waitUntil(30000) { fragment.binding.resultContainer.visibility == View.VISIBLE }
    }

    /**
     * Callbacks arrive on worker threads while the test thread reads. That is why the lists are
     * copy-on-write and the flag is volatile.
     */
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
        // A one-second time limit keeps the measurement short.
        val events = download(1)
        waitUntil { events.finished }
        assertTrue(events.speeds.last() > 0)
        assertTrue(events.errors.isEmpty())
        assertTrue(rule.site.downloads.get() > 0)
    }

    @Test
    fun downloaderFallsBackToTheSmallerFilesThatTheServerHas() {
        // Limits the largest file the site will serve to 2000. The download must still finish
        // without an error.
        rule.site.largest = 2000
        val events = download(1)
        waitUntil { events.finished }
        assertTrue(events.errors.isEmpty())
        assertTrue(events.speeds.last() > 0)
    }

    @Test
    fun downloaderReportsAnErrorOnANon200FileAndStops() {
        rule.site.failing = true
        val started = System.currentTimeMillis()
        // A 10-second limit, so the 5-second check below shows that the error ended the download
        // early.
        val events = download(10)
        waitUntil { events.finished }
        assertTrue(System.currentTimeMillis() - started < 5000)
        assertFalse(events.errors.isEmpty())
        // A static flag, read after finished is set.
        assertTrue(TestDownloader.failed)
    }

    @Test
    fun cancelStopsBothTheDownloadAndTheUploadWorkers() {
        val model = TestmainFragmentViewModel(ApplicationProvider.getApplicationContext<Application>())
        model.startDownloadTest(rule.site.url + "server0/")
        model.startUploadTest(rule.site.url + "server0/")
        // Both workers must be active before cancel, or the check below would prove nothing.
        waitUntil { TestDownloader.running && rule.site.uploads.get() > 0 }
        model.cancel()
        waitUntil(3000) { !TestDownloader.running }
        // Gives any request already in flight time to reach the site before the count is taken.
        Thread.sleep(500)
        val uploads = rule.site.uploads.get()
        Thread.sleep(1000)
        // No upload may reach the site during the following second.
        assertEquals(uploads, rule.site.uploads.get())
    }

    private class PingEvents : Ping.PingListener {
        /**
         * Each value starts at -1 or null, so it shows whether its callback was ever called.
         */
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
        // Waits for either a result or an error, so a failing ping ends the wait and then fails
        // the assertion.
        waitUntil { events.jitter >= 0 || events.error != null }
        assertEquals(null, events.error)
        assertTrue(events.average > 0)
    }

    @Test
    fun pingReportsAnErrorForAnUnknownHost() {
        // The .invalid top-level name is reserved and never resolves.
        val events = ping("no-such-host.invalid")
        waitUntil { events.error != null }
        // The average keeps its starting value of -1.0, compared exactly with a delta of 0.0.
        assertEquals(-1.0, events.average, 0.0)
    }
}
