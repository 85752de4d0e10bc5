/*
 * Robolectric tests of the speed-test start screen, run against the SpeedTestSite that the rule
 * starts. Each test opens SpeedTestMainActivity and waits for the server list. It then checks the
 * provider and first server, the server sheet, the error and retry path, and the arguments of the
 * navigation to the test screen. A last test calls ServerRepository.parseServers directly on
 * hand-made XML.
 */
package com.drameno.internetspeedtest

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.ui.testmain.TestmainFragmentArgs
import org.jsoup.parser.Parser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The speed-test screen and its test-server list, against the stub speed-test site. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    /**
     * A new site runs for every test, so the failing flag set by one test never reaches the next.
     */
    @get:Rule
    val rule = SpeedTestSiteRule()
    /**
     * Stays null in the parseServers test, which never opens the activity, so close() skips
     * teardown there.
     */
    private var controller: ActivityController<SpeedTestMainActivity>? = null

    private fun open(): SpeedTestMainActivity {
        // setup() takes the activity through create, start and resume. The server list arrives
        // later, which is why every test waits afterwards.
        controller = Robolectric.buildActivity(SpeedTestMainActivity::class.java).setup()
        return controller!!.get()
    }

    private fun SpeedTestMainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Runs the main looper between checks, so work posted back from other threads reaches the
     * view.
     */
    private fun SpeedTestMainActivity.awaitVisible(id: Int) = waitUntil { findViewById<View>(id).visibility == View.VISIBLE }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun openingLoadsTheServersAndShowsTheProviderAndTheFirstServer() {
        val activity = open()
        activity.awaitVisible(R.id.group_go)
        // GO can become visible before the provider text is filled, so the text needs its own
        // wait.
        waitUntil { activity.text(R.id.txt_providername).isNotEmpty() }
        assertEquals("Provider: Stub ISP", activity.text(R.id.txt_providername))
        assertEquals("Stub Net Tokyo(Tokyo)", activity.text(R.id.txt_testserver))
    }

    @Test
    fun theSheetListsTheServersAndAPickChangesTheChosenServer() {
        val activity = open()
        activity.awaitVisible(R.id.group_go)
        // The click opens the server sheet as a dialog, which ShadowDialog then returns as the
        // latest one.
        activity.findViewById<View>(R.id.txt_changetestserver).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerveiw_servers)
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition would return null. The width is fixed at
        // 1000, and the unspecified height lets every row fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, list.measuredHeight)
        // The site serves three servers; position 1 is the Osaka one that the next lines pick.
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A pick must both update the chosen-server text and dismiss the sheet.
        waitUntil { activity.text(R.id.txt_testserver) == "Stub Net Osaka(Osaka)" }
        assertFalse(sheet.isShowing)
    }

    @Test
    fun aFailingSiteShowsTheErrorAndRetryLoadsAgain() {
        // Set before open() so that the very first list load fails.
        rule.site.failing = true
        val activity = open()
        activity.awaitVisible(R.id.container_error)
        assertEquals(activity.getString(R.string.error_internet), activity.text(R.id.txt_error))
        // Cleared before Retry, so the second load succeeds and GO appears.
        rule.site.failing = false
        activity.findViewById<View>(R.id.btn_retry).performClick()
        activity.awaitVisible(R.id.group_go)
    }

    @Test
    fun goNavigatesToTheTestScreenWithUrlProviderAndServer() {
        val activity = open()
        activity.awaitVisible(R.id.group_go)
        waitUntil { activity.text(R.id.txt_providername).isNotEmpty() }
        activity.findViewById<View>(R.id.btn_go).performClick()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_container)
        assertEquals(R.id.testmainFragment, navController.currentDestination!!.id)
        val args = TestmainFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        // The URL argument is the site URL with "server0/upload.php" added, the first server's
        // upload URL.
        assertEquals(rule.site.url + "server0/upload.php", args.url)
        assertEquals("Stub ISP", args.provider.name)
        assertEquals("Tokyo", args.server.name)
    }

    @Test
    fun parseServersComputesDistancesFromTheProvider() {
        // One server at latitude 1, longitude 0.
        val xml = "<settings><server url=\"http://a:8080/upload.php\" lat=\"1\" lon=\"0\" name=\"A\" sponsor=\"S\"/></settings>"
        val tags = Parser.xmlParser().parseInput(xml, "").getElementsByTag("server")
        val repository = ServerRepository(ServerRepository.ServerRepositoryConfig())
        // The provider sits at latitude 0, longitude 0. One degree of latitude on the Earth is
        // about 6371 × π / 180 ≈ 111.19 km, which gives the whole number 111.
        assertEquals(111, repository.parseServers(tags, STProvider("isp", "isp", "0", "0"))[0].distance)
        // Without a provider there is no point to measure from, and the distance comes out as 0.
        assertEquals(0, repository.parseServers(tags, null)[0].distance)
    }
}
