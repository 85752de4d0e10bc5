/*
 * Runs the main VPN screen. It restores the last saved server, or falls back to a random bundled
 * config, and lets the user connect or disconnect. It repaints the connection controls from status
 * broadcasts. Status strings arrive through a local receiver on the "connectionState" action and
 * go to updateStatus, which records them in statusHistory. A disconnect that never reached
 * CONNECTED, without a user stop, calls retryWithAnotherServer, which posts one of the first five
 * stored servers to serverLiveData. toggleConnection asks for VPN approval when needed before
 * startVpnConnection arms a 12-second timer. Ads, the rating prompt and in-app updates are set up
 * in onCreate, and the update listener is dropped in onStop and registered again in onResume.
 */
package com.zenbebex.japanvpnpro.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenbebex.japanvpnpro.R
import com.zenbebex.japanvpnpro.databinding.ActivityMainBinding
import app.listeners.BaseAppActivity
import app.listeners.ConnectToggleListener
import app.listeners.CurrentServerObserver
import app.listeners.FinishOnClickListener
import app.listeners.InstallUpdateClickListener
import app.listeners.InterstitialAdInitListener
import app.listeners.MainDismissListener
import app.listeners.NotificationPermissionCallback
import app.listeners.OpenServersClickListener
import app.listeners.ServerLoadCallback
import app.listeners.ServerSelectResultCallback
import app.listeners.ShowAdClickListener
import app.listeners.UpdateResolutionListener
import app.listeners.VpnPermissionResultListener
import app.listeners.InstallStateListener
import com.drameno.internetspeedtest.InternetSpeedTestManager
import com.drameno.internetspeedtest.SpeedTestMainActivity
import com.drameno.vpngateserverlib.VpnGateLib
import com.drameno.vpngateserverlib.repository.VpnServerRepository
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.vx
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.blinkt.openvpn.a_2
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.core.i_2
import io.paperdb.Paper
import io.paperdb.PaperDbException
import com.zenbebex.japanvpnpro.model.VpnServer
import prefs.ServerPreferences
import rewardads.AdShownCallback
import rewardads.AppOpenAdHelper
import app.listeners.DeferredTaskRunnable
import util.Tick
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import hotchemi.android.rate.AppRate
import util.Timer
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Random

/**
 * Receives its own drawer item clicks. Each small listener class used below is built with this
 * activity as its argument.
 */
class MainActivity : BaseAppActivity(), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        const val defaultValue: Int = 0
    }

    init {
        i_2()
        OpenVPNService()
    }

    @JvmField
    var updateManager: AppUpdateManager? = null
    @JvmField
    var updateListener: InstallStateListener? = null
    lateinit var proState: vx
    @JvmField
    var connectedState: Boolean? = true
    // The loaded interstitial, shown after a confirmed disconnect and on the connect timeout
    @JvmField
    var interstitialAd: InterstitialAd? = null
    lateinit var binding : ActivityMainBinding
    lateinit var drawerLayout : DrawerLayout

    lateinit var vpnServer: VpnServer
    @JvmField
    val serverLiveData = MutableLiveData<VpnServer>()

    /**
     * Holds the last non-null status from updateStatus. A null status leaves it unchanged even
     * though the controls are still painted as connected.
     */
    @JvmField
    var currentStatus: String = ""
    /**
     * Decides what toggleConnection does: false starts a connection, true stops it.
     * startVpnConnection, CONNECTED and a null status set it true. DISCONNECTED and a successful
     * stopVpnConnection set it false.
     */
    @JvmField
    var vpnActive = false
    /**
     * Set to true by retryWithAnotherServer just before the replacement server is posted. No
     * method shown here sets it back to false.
     */
    @JvmField
    var choosingDifferentServer = false
    /**
     * Holds the timeout and tick tasks posted in startReconnectTimer. It is stopped before each
     * re-arm, on CONNECTED, on DISCONNECTED and in onStop.
     */
    val connectionTimer = Timer()
    // Launchers and receivers
    lateinit var vpnPermissionLauncher: ActivityResultLauncher<Intent>
    lateinit var serverPickLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    @SuppressLint("ApplySharedPref")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the window follow the locale's text direction, so right-to-left languages get a
        // mirrored layout.
        getWindow().decorView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Paper has to be initialised before any Paper.book() read, both below and in
        // retryWithAnotherServer.
        Paper.init(this)


        // Initialize the server repository

        VpnServerRepository.getInstance()



        // The flag reads as false when it was never written. On a first run the loading layout
        // therefore stays up and the repository gets a ServerLoadCallback instead.
        val dataLoaded = Paper.book().read("dataloadedornot",false)
        if(dataLoaded == true)
        {
            binding.appBarMain.contentMain.scrollviewMainContent.visibility = View.VISIBLE
            binding.appBarMain.contentMain.loadingLayout.visibility = View.GONE
        }
        else{

            VpnServerRepository.getInstance().listener = ServerLoadCallback(this)
        }





        setSupportActionBar(binding.appBarMain.toolbar.root)

        drawerLayout = binding.drawerLayout
        val navigationView: NavigationView = binding.navView
        navigationView.setNavigationItemSelectedListener(this)

        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, binding.appBarMain.toolbar.root,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        toggle.syncState()



        val browserBtnToolbar: LinearLayout =
            binding.appBarMain.toolbar.root.findViewById(R.id.browser_btn_toolbar)
        browserBtnToolbar.setOnClickListener {
            val intent = Intent(this@MainActivity, BrowserActivity::class.java)
            startActivity(intent)
        }

        proState = vx()

        // VPN permission result
        vpnPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            VpnPermissionResultListener(this)
        )

        // Server selection result
        serverPickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ServerSelectResultCallback(this)
        )

        // Notification permission
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            NotificationPermissionCallback(this)
        )

        // Request notification permission if not granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU) on, posting notifications needs a runtime grant. The
            // request launches only when that grant is missing, and the answer goes to
            // NotificationPermissionCallback.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED)
            )
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }



        // Button click listeners
        binding.appBarMain.contentMain.vpnSelectCountry.setOnClickListener(OpenServersClickListener(this))
        binding.appBarMain.contentMain.connectBtn.setOnClickListener(ConnectToggleListener(this))

        // Last used server, falling back to a random bundled config
        val serverPreferences = ServerPreferences.getInstance()
        // The bundled fallback configs are read from the resources of the ServerPreferences
        // context. They are a JSON array of strings, parsed with Gson.
        val libResources = serverPreferences.context.resources
        var serverConfigs: List<String>? = null
        try {
            val stream = libResources.openRawResource(VpnGateLib.defaultServers)
            val reader = InputStreamReader(stream)
            val listType = object : TypeToken<List<String>>() {}.type
            // If reading or parsing throws, serverConfigs stays null and only the stack trace is
            // printed. The default ovpn below then becomes null.
            serverConfigs = Gson().fromJson<List<String>>(reader, listType)
            reader.close()
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "/SharedPreferences/getVipServevr")
        val preferences = serverPreferences.preferences
        // Each default applies only when its key was never saved. onStop writes these same five
        // keys, so a later launch restores the server kept there.
        val country = preferences.getString("server_country_vip", "Japan")
        val flag = preferences.getString("server_flag_vip", "https://www.vpngate.net/images/flags/jp.png")
        // A random bundled config is drawn on every launch, even when a saved ovpn exists and the
        // draw is discarded. Example: with 8 bundled configs, nextInt(8) picks index 0 to 7. A
        // missing or empty list gives a null default.
        val ovpn = preferences.getString(
            "server_ovpn_vip",
            if (serverConfigs != null && serverConfigs.isNotEmpty())
                serverConfigs[Random().nextInt(serverConfigs.size)] else null
        )
        val userName = preferences.getString("server_ovpn_user_vip", "vpn")
        val password = preferences.getString("server_ovpn_password_vip", "vpn")
        // setValue runs before observe. LiveData hands its current value to an observer once it
        // becomes active, so CurrentServerObserver still receives this initial server after the
        // activity starts.
        serverLiveData.setValue(VpnServer(country, flag, ovpn, userName, password))
        serverLiveData.observe(this, CurrentServerObserver(this))

        // Status and traffic updates arrive on this local action. The receiver is removed only in
        // onDestroy, so it keeps getting broadcasts while the activity is merely stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            statusReceiver,
            IntentFilter("connectionState")
        )





        //interstitial ads start

            MobileAds.initialize(
                this,
                InterstitialAdInitListener(this)
            )


        binding.appBarMain.contentMain.goPro.setOnClickListener(ShowAdClickListener(this))

        //ratings
        AppRate.with(this)
            .setInstallDays(1)
            .setLaunchTimes(3)
            .setRemindInterval(3)
            .monitor()

        // The dialog is due once the user has not opted out, there have been at least 3 launches,
        // 1 day has passed since install, and 3 days have passed since the last reminder. Showing a
        // dialog on a finishing activity would fail, so the dialog is skipped in that case.
        AppRate.showRateDialogIfMeetsConditions(this)



        // Sets updateManager and updateListener. onStop, onResume and onActivityResult rely on
        // these with !!.
        initAppUpdate()


        //app open ads
        val df= SimpleDateFormat("MM/dd/yyyy")
        // The day is kept as an MM/dd/yyyy string, so it can be compared as plain text with the
        // stored adshowedtoday value. A never-written value reads as the default and therefore
        // differs from today.
        val formattedDate = df.format(Calendar.getInstance().time)
        val showdate = Paper.book().read("adshowedtoday","")
        // The app open ad is considered only when the stored day differs from today. It also needs
        // a non-null AppOpenAdHelper instance whose ad is available.
        if(showdate != formattedDate) {
            Log.d("TAG Mainactivity", "onCreate: date not equal app open")
            if (AppOpenAdHelper.instance != null) {
                Log.d("TAG Mainactivity", "onCreate: appopen ads not null")
                if (AppOpenAdHelper.instance!!.isAdAvailable()) {
                    Log.d("TAG Mainactivity", "onCreate: appopen ads available")
                    val adHelper = AppOpenAdHelper.instance!!
                    val today = SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().time)
                    Log.d("tag", "showAdIfAvailable: ")
                    if (adHelper.isAdAvailable()) {
                        Log.d("tag", "Will show ad.")
                        // The callback is attached before show so it receives this ad's
                        // full-screen events. It is given today's date string in the same format
                        // as the stored value.
                        adHelper.appOpenAd.setFullScreenContentCallback(AdShownCallback(today))
                        adHelper.appOpenAd.show(this)
                        Log.d("tag", "showAdIfAvailable: show")
                    } else {
                        Log.d("tag", "Can not show ad.")
                    }
                } else {
                    Log.d("TAG Mainactivity", "onCreate: app open ads not available")
                }
            } else {
                Log.d("TAG Mainactivity", "onCreate: app open ads null")
            }
        }
        else
        {
            Log.d("TAG Mainactivity", "onCreate: date equals to show date")
        }








        binding.appBarMain.contentMain.homeBrowserCard.setOnClickListener {

            val intent = Intent(this@MainActivity, BrowserActivity::class.java)
            startActivity(intent)
        }

        binding.appBarMain.contentMain.homeSpeedtestCard.setOnClickListener {

            // Opening the speed test from this card requires InternetSpeedTestManager to be
            // initialised first. Otherwise the click throws from inside the listener.
            if (!InternetSpeedTestManager.isInitialised) {
                throw Exception("Initialise InternetSpeedTestManager at first by calling InternetSpeedTestManager.initialise !!")
            }
            val intent = Intent(this@MainActivity, SpeedTestMainActivity::class.java)
            startActivity(intent)
        }


    }

    //ratings
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the toolbar actions. Returning true lets the menu be displayed.
        menuInflater.inflate(R.menu.action_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // showRateDialog shows the dialog straight away, without the install-day and launch-count
        // conditions monitored in onCreate. The call then still falls through to the superclass.
        if(item.itemId == R.id.nav_rate)
        {
            AppRate.with(this).showRateDialog(this)
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {

          R.id.nav_speed_test -> {

              val intent = Intent(this@MainActivity, SpeedTestMainActivity::class.java)
              startActivity(intent)

            }
            R.id.nav_browser -> {

                val intent = Intent(this@MainActivity, BrowserActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_faq -> {
                startActivity(Intent(this@MainActivity, Faq::class.java))
            }
            R.id.nav_rate -> {
                AppRate.with(this).showRateDialog(this)


            }


        }

        // Every item, including ids not matched above, closes the drawer and is reported as
        // handled.
        drawerLayout.closeDrawers()
        return true
    }

    override fun onStop() {

        //save current server flags in preferences:
        if (serverLiveData.value != null) {
            // The server is saved only while VpnStatus.n is neither LEVEL_AUTH_FAILED nor
            // LEVEL_NOTCONNECTED. The null check is on serverLiveData, but the saved fields come
            // from vpnServer, which must be assigned by then or the lateinit read throws.
            if (VpnStatus.n != ConnectionStatus.LEVEL_AUTH_FAILED && VpnStatus.n != ConnectionStatus.LEVEL_NOTCONNECTED) {
                val pref = ServerPreferences.getInstance()
                val editor = pref.editor
                editor.putString("server_country_vip", vpnServer.country)
                editor.putString("server_flag_vip", vpnServer.flagUrl)
                editor.putString("server_ovpn_vip", vpnServer.ovpn)
                editor.putString("server_ovpn_user_vip", vpnServer.ovpnUserName)
                editor.putString("server_ovpn_password_vip", vpnServer.ovpnUserPassword)
                // commit writes synchronously, so the five values are stored before onStop
                // returns.
                editor.commit()
            }
        }

        val manager = updateManager
        if (manager != null) {
            // updateListener is assigned together with updateManager in initAppUpdate, so the !!
            // holds whenever manager is non-null.
            manager.unregisterListener(updateListener!!)
        }

        connectionTimer.stop()
        super.onStop()
    }

    override fun onBackPressed() {



        // Check if drawer is open
        // If the drawer is open, back only closes it. Otherwise a non-cancelable confirmation
        // dialog decides whether to finish.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
        }else
        {
            val builder = AlertDialog.Builder(this@MainActivity)
            builder.setMessage(R.string.are_you_sure_txt)
                .setPositiveButton(resources.getString(R.string.yes), FinishOnClickListener(this))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setCancelable(false)
                .setOnDismissListener(MainDismissListener(this))
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // onStop unregistered the update listener; back in the app it listens again.
        updateManager?.registerListener(updateListener!!)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver)
        super.onDestroy()
    }

    /**
     * Maps one status string to the connection controls. The status, nulls included, is added to
     * statusHistory first, so the DISCONNECTED branch can tell whether this attempt ever reached
     * CONNECTED. Strings not listed below only change the history and currentStatus.
     */
    fun updateStatus(status: String?) {
        statusHistory.add(status)
        Log.d("TAG Mainactivity", "setStatus: $status")
        if (status != null) {
            currentStatus = "$status"
        }

        when (status) {
            "CONNECTED" -> { // CONNECTED
                // CONNECTED stops the timer started in startReconnectTimer. It also clears
                // statusHistory, so the next attempt starts with a fresh record.
                binding.appBarMain.contentMain.pulsator.stop()

                binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(resources.getColor(R.color.cmn_green))
                binding.appBarMain.contentMain.connectionBtnBlock.background =
                    getDrawable(R.drawable.big_button)
                binding.appBarMain.contentMain.secondElipse.background =
                    getDrawable(R.drawable.small_circle)
                binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.start)
                vpnActive = true
                updateStatusText("connected")

                binding.appBarMain.contentMain.vpnConnectionTime.setText(R.string.connected)
                connectedState = true
                connectionTimer.stop()
                statusHistory.clear()
            }
            "RECONNECTING" -> { // RECONNECTING
                // RECONNECTING leaves vpnActive and the timer as they are. It only switches the
                // button to its connecting look and starts the pulse.
                updateStatusText("connecting")
                binding.appBarMain.contentMain.connectionBtnBlock.background = getDrawable(R.drawable.big_button_connecting)
                binding.appBarMain.contentMain.secondElipse.background =
                    getDrawable(R.drawable.small_circle_connecting)
                binding.appBarMain.contentMain.pulsator.start()


                binding.appBarMain.contentMain.vpnConnectionTime.setText(getString(R.string.reconnecting_txt))
            }
            "NONETWORK" -> { // NONETWORK
                // NONETWORK repaints the controls as not connected but does not touch vpnActive.
                // If the VPN was active, the next tap still goes to stopVpnConnection.
                binding.appBarMain.contentMain.pulsator.stop()

                binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(resources.getColor(R.color.cmn_yellow))
                binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.start)
                binding.appBarMain.contentMain.connectionBtnBlock.background = getDrawable(R.drawable.big_button_not_connected)
                binding.appBarMain.contentMain.secondElipse.background =
                    getDrawable(R.drawable.small_circle_not_connected)

                binding.appBarMain.contentMain.vpnConnectionTime.setText(getString(R.string.no_network_connection))
            }

            "DISCONNECTED" -> { // DISCONNECTED
                updateStatusText("connect")
                vpnActive = false
                binding.appBarMain.contentMain.pulsator.stop()

                binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(resources.getColor(R.color.cmn_yellow))
                binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.start)
                binding.appBarMain.contentMain.connectionBtnBlock.background = getDrawable(R.drawable.big_button_not_connected)
                binding.appBarMain.contentMain.secondElipse.background =
                    getDrawable(R.drawable.small_circle_not_connected)
                binding.appBarMain.contentMain.vpnConnectionTime.text = getString(R.string.disconnected)
                connectionTimer.stop()

                // currentStatus was just set to DISCONNECTED, so the retry depends on the history
                // and the stop flag. Example: history WAIT, AUTH, DISCONNECTED with stopRequested
                // false triggers a retry, while a user stop has set stopRequested to true and
                // prevents it. The retry calls stopVpnConnection, which sets stopRequested back to
                // true. A following DISCONNECTED therefore does not retry again unless something
                // clears the flag.
                if (currentStatus == "DISCONNECTED" && statusHistory.contains("CONNECTED") != true
                    && stopRequested != true
                ) {
                    stopRequested=false
                    retryWithAnotherServer()
                    statusHistory.clear()
                }
            }

            "WAIT" -> { // WAIT
                binding.appBarMain.contentMain.vpnConnectionTime.setText(R.string.waiting_server_connection_txt)
            }

            "AUTH" -> { // AUTH
                binding.appBarMain.contentMain.vpnConnectionTime.setText(getString(R.string.please_wait_txt))
            }

            // A broadcast with no state extra is painted as connected. Unlike CONNECTED, it
            // neither stops the timer nor clears statusHistory.
            null -> { // no state in the broadcast
                vpnActive = true
                updateStatusText("connected")
                binding.appBarMain.contentMain.vpnConnectionTime.setText(R.string.connected)
                binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(resources.getColor(R.color.cmn_green))
                binding.appBarMain.contentMain.connectionBtnBlock.background =
                    getDrawable(R.drawable.big_button)
                binding.appBarMain.contentMain.secondElipse.background =
                    getDrawable(R.drawable.small_circle)
                binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.start)
            }

        }
        return
    }

    fun startReconnectTimer() {

        // The object overrides nothing, so Tick gets the interface's default members.
        val listener = object : Timer.Listener {}

        connectionTimer.apply {
            // Each attempt stops the timer before resetting elapsedTime to 0 and posting new
            // tasks, so a retry starts counting from zero.
            stop()
            elapsedTime = 0L
            isRunning = true
            timeoutTask = DeferredTaskRunnable(this@MainActivity, 0)
            tickTask = Tick(this, listener)
            // Both tasks go to the timer's handler. The timeout task is delayed 12000 ms (12
            // seconds), and the tick task is posted at once.
            handler.postDelayed(timeoutTask!!, 12000L)
            handler.post(tickTask!!)
        }

    }


    /**
     * Reads the stored premiumvpn list from Paper, with an empty list as the default, and does
     * nothing when it is empty. Otherwise it stops the current connection, shows the choosing
     * message and posts a random pick to serverLiveData. postValue delivers that value on the main
     * thread later rather than at once.
     */
    fun retryWithAnotherServer() {

        try {
            val servers =
                Paper.book().read("premiumvpn", ArrayList<VpnServer?>())

            if (servers != null && servers.isNotEmpty()) {
                stopVpnConnection()
                updateStatusText("CHOOSING_DIFFERENT_SERVER")
                // Only the first five entries can be picked. Example: with 12 stored servers the
                // bound is 5 and the index is 0 to 4, while with 3 servers it is 0 to 2. The
                // non-empty check keeps the bound above zero, which nextInt requires.
                val maxRandomIndex = servers.size.coerceAtMost(5)
                val randomIndex =
                    Random().nextInt(maxRandomIndex) // Get a random index within range
                val nextServer = servers[randomIndex]
                choosingDifferentServer = true
                serverLiveData.postValue(nextServer)
            }
        } catch (e: PaperDbException) {
            e.printStackTrace()
        }
    }




    val statusReceiver = object : BroadcastReceiver() {
        // Each broadcast carries a state plus traffic figures. They are applied in two separate
        // try blocks, so an exception while repainting the status still lets the figures update,
        // and the reverse.
        override fun onReceive(context: Context, intent: Intent) {

            try {
                updateStatus(intent.getStringExtra("state"))
                Log.d("TAG", "onReceive: "+intent.getStringExtra("state"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Missing extras fall back to 00:00:00 for the duration and a single space for
                // each byte count. updateStats shows these unchanged.
                val duration = intent.getStringExtra("duration") ?: "00:00:00"
                intent.getStringExtra("lastPacketReceive")
                val byteIn = intent.getStringExtra("byteIn") ?: " "
                val byteOut = intent.getStringExtra("byteOut") ?: " "
                updateStats(duration, byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Only CHOOSING_DIFFERENT_SERVER changes the view. Every other value passed in, such as
     * connect or connected, leaves the text alone; the updateStatus branches set their own text.
     */
    fun updateStatusText(state: String) {

        if (state == "CHOOSING_DIFFERENT_SERVER") {
            binding.appBarMain.contentMain.vpnConnectionTime.setText(getString(R.string.choosing_different_server))
        }

    }

    /**
     * Sets stopRequested to true before anything else, so the DISCONNECTED broadcast that follows
     * is not taken as a failed attempt. It then calls i_2.x.q3() and i_2.w.destroy(). It returns
     * true after marking the VPN inactive. If any of these calls throws, it returns false with
     * vpnActive unchanged, though stopRequested stays true. toggleConnection shows its success
     * toast only on true.
     */
    fun stopVpnConnection(): Boolean {
        return try {
            stopRequested=true
            i_2.x.q3()
            i_2.w.destroy()
            updateStatusText("connect")
            vpnActive=false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }




    /**
     * Nullable and compared with != true, so null acts like false. It becomes true in
     * stopVpnConnection and false only inside the DISCONNECTED retry branch, just before that
     * retry sets it true again.
     */
    var stopRequested:Boolean?=false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 123 is the update flow. Any result other than OK or canceled shows a
        // failure toast and asks for update info again. updateManager is set in initAppUpdate during
        // onCreate, so it is non-null here.
        if (requestCode == 123) {
            when (resultCode) {
                RESULT_OK -> Toast.makeText(
                    applicationContext, getString(R.string.update_success), Toast.LENGTH_LONG
                ).show()

                RESULT_CANCELED -> Toast.makeText(
                    applicationContext, getString(R.string.cancel_by_user_text), Toast.LENGTH_LONG
                )
                    .show()

                else -> {
                    Toast.makeText(
                        applicationContext, getString(R.string.update_failed), Toast.LENGTH_LONG
                    ).show()
                    updateManager!!.appUpdateInfo.addOnSuccessListener(UpdateResolutionListener(this))
                    return
                }
            }
        }
    }

    /**
     * Every status since the last CONNECTED or retry, in arrival order, including nulls.
     */
    val statusHistory = ArrayList<String?>()

    /**
     * Creates the Play update manager, registers the install-state listener and then asks for
     * update info, whose success result goes to UpdateResolutionListener. After a failed update
     * flow, onActivityResult asks for the info again with a new UpdateResolutionListener.
     */
    fun initAppUpdate() {
        updateManager = AppUpdateManagerFactory.create(applicationContext)
        updateListener = InstallStateListener(this)
        updateManager!!.registerListener(updateListener!!)
        val updateInfoTask = updateManager!!.appUpdateInfo
        updateInfoTask.addOnSuccessListener(UpdateResolutionListener(this))
    }

    /**
     * Posted 4 seconds after each startVpnConnection call. Because its length is
     * LENGTH_INDEFINITE, it stays up until it is dismissed or its action is used.
     */
    @SuppressLint("RestrictedApi")
    fun showNewAppSnackbar() {
        val anchorView = binding.appBarMain.contentMain.subcriptionTv
        val text = resources.getString(R.string.new_app_text)
        val snackbar = Snackbar.make(anchorView, text, Snackbar.LENGTH_INDEFINITE)

        // The Install action completes the downloaded update.
        snackbar.setAction(this.getText(R.string.install), InstallUpdateClickListener(this))
        snackbar.setActionTextColor(resources.getColor(R.color.purple_500))
        snackbar.show()
    }



    /**
     * Each traffic string is cut at its first hyphen, and only the part before it is shown.
     * Example: "120 KB-4 KB/s" displays as "120 KB", while a string without a hyphen, such as the
     * single-space default, is shown whole. The duration is appended to the time label.
     */
    fun updateStats(duration: String, byteIn: String, byteOut: String) {
        binding.appBarMain.contentMain.tvTimer.text = getString(R.string.time) + duration
        val bytesIn = byteIn.split("-".toRegex())[0]
        val bytesOut = byteOut.split("-".toRegex())[0]
        binding.appBarMain.contentMain.downloadingSpeed.text = bytesIn
        binding.appBarMain.contentMain.uploadingSpeed.text = bytesOut
    }


    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With vpnActive false, it needs an active or connecting network, or it only shows a toast.
     * VpnService.prepare returns an intent when the user has not yet approved this app as a VPN;
     * that intent is launched and answered through VpnPermissionResultListener. A null result
     * means approval already exists, so the connection starts at once. With vpnActive true, it
     * stops the VPN instead.
     */
    fun toggleConnection() {
        if (!vpnActive) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo

            if (activeNetwork?.isConnectedOrConnecting == true) {
                val vpnIntent = VpnService.prepare(this)
                if (vpnIntent != null) {
                    vpnPermissionLauncher.launch(vpnIntent)
                } else {
                    startVpnConnection()
                }
                // updateStatusText ignores this value, so the text is not changed here. On a
                // direct start, startVpnConnection has already set the connecting text.
                updateStatusText("connecting")
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else {
            if (stopVpnConnection()) {
                showToast(getString(R.string.disconnect_succesfully))
            }
        }
    }

    /**
     * Arms the 12-second timer, passes the current vpnServer's config, country, user name and
     * password to a_2.a, and paints the connecting state. vpnServer must be assigned first or the
     * lateinit read throws, and only RemoteException is caught. vpnActive becomes true here,
     * before any CONNECTED broadcast, so the next button tap stops the attempt.
     */
    fun startVpnConnection() {
        try {

            // Posted on the main looper, so the snackbar appears 4000 ms later whether or not the
            // connection has finished by then.
            Handler(Looper.getMainLooper()).postDelayed({ showNewAppSnackbar() }, 4000)
            startReconnectTimer()
            val server = vpnServer
            a_2.a(this, server.ovpn, server.country, server.ovpnUserName, server.ovpnUserPassword)
            binding.appBarMain.contentMain.vpnConnectionTime.text = getString(R.string.connectiong_with_dot)
            binding.appBarMain.contentMain.connectionBtnBlock.background =
                getDrawable(R.drawable.big_button_connecting)
            binding.appBarMain.contentMain.secondElipse.background =
                getDrawable(R.drawable.small_circle_connecting)
            // Restart the pulse animation if it is already running
            val pulsator = binding.appBarMain.contentMain.pulsator
            val isStarted = pulsator.isStarted
            if (isStarted) {
                binding.appBarMain.contentMain.pulsator.stop()
            }
            binding.appBarMain.contentMain.pulsator.start()

            vpnActive = true
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
}
