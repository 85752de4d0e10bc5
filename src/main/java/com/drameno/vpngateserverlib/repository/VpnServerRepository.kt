/*
 * Downloads a plain-text VPN server list over HTTP, parses it into VpnGateServer entries and
 * stores lists built from them. loadDataFromExternalLink fetches the text and passes it to
 * parseConnectionList, then to buildServerLists. buildServerLists stores one VIP server in
 * SharedPreferences through saveVipServer and writes the free and premium VpnServer lists to the
 * Paper store through saveServerLists. The success path and the failure path both notify the
 * optional listener, cancel and drop refreshTimer, and reset retryCount. A shared instance is
 * obtained through getInstance.
 */
package com.drameno.vpngateserverlib.repository

import android.content.SharedPreferences
import android.util.Log

import com.drameno.vpngateserverlib.VpnGateLib
import com.drameno.vpngateserverlib.model.VPNGateConnectionList

import vpnserver.ServerComparator
import vpnserver.VpnGateServer
import com.zenbebex.japanvpnpro.model.VpnServer

import prefs.ServerPreferences

import io.paperdb.Paper

import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader
import java.util.Collections
import java.util.Random
import java.util.Timer

import okhttp3.OkHttpClient
import okhttp3.Request

class VpnServerRepository {
    @JvmField
    var retryCount = 0
    private var dataLoadStatus = DataLoadStatus.LOADING
    @JvmField
    var listener: RepositoryListener? = null
    var refreshTimer: Timer? = null

    /**
     * Callbacks the repository uses to report how a load attempt ended.
     */
    interface RepositoryListener {
        fun onLoadFailed()
        fun onLoadSucceeded()
        fun onTimerTick(tick: Int)
    }

    /**
     * Runs the download, parse and store steps synchronously, because OkHttp's execute blocks the
     * calling thread, so on Android this must run off the main thread. Any exception from any
     * step, including parsing or storing, lands in the catch and is reported as a failed load.
     */
    fun loadDataFromExternalLink() {
        try {
            Log.d(TAG, "loadDataFromExternalLink: ")
            dataLoadStatus = DataLoadStatus.LOADING

            val client = OkHttpClient()

            // The URL is read from the system property vpngate.serverlist.url, with a built-in
            // default when that property is unset.
            val request = Request.Builder()
                .url(System.getProperty("vpngate.serverlist.url", "https://serverlist.example/textfile.txt")).build()
            val response = client
                .newCall(request)
                .execute()

            // Reads the whole body into one string; if the body is missing, the !! throws and the
            // attempt is handled as a failed load.
            val responseStringReceivedViaNet = response.body!!.string()


            val connectionList = parseConnectionList(responseStringReceivedViaNet)


            Log.d(TAG, "loadDataFromExternalLink: loaded succesfully")
            buildServerLists(connectionList)

        } catch (e: Exception) {
            Log.d(TAG, "loadDataFromServer: from drive url")
            // Mirrors the cleanup at the end of buildServerLists: notify the listener, stop and
            // drop the refresh timer, and clear the retry count.
            if (listener != null) listener!!.onLoadFailed()
            dataLoadStatus = DataLoadStatus.LOADING
            if (refreshTimer != null) {
                refreshTimer!!.cancel()
            }
            refreshTimer = null
            retryCount = 0
        }
    }

    /**
     * Sorts connectionList.all in place, so the caller's list is reordered.
     */
    fun buildServerLists(connectionList: VPNGateConnectionList) {
        val countryNameComparator = ServerComparator()
        val vpnGateConnectionList = connectionList.all
        Collections.sort(vpnGateConnectionList, countryNameComparator)
        // When a country code is configured, the VIP server is drawn from that country's servers,
        // falling back to the whole list if none match. For example, code JP with no JP rows picks
        // from the first four servers overall.
        if (VpnGateLib.countryCode != null) {
            var filterServerList : ArrayList<VpnGateServer>? = ArrayList<VpnGateServer>()
            vpnGateConnectionList.forEach {
                if(it.countryCode==VpnGateLib.countryCode!!)
                    filterServerList!!.add(it)
            }
            if(filterServerList!!.isNotEmpty())
                saveVipServer(filterServerList)
            else
                saveVipServer(vpnGateConnectionList)
        } else {
            saveVipServer(vpnGateConnectionList)
        }


        Collections.sort(
            vpnGateConnectionList,
            ServerComparator()
        )
        val premiumServerList = ArrayList<VpnServer>()
        val freeServerList = ArrayList<VpnServer>()
        val serverCount = vpnGateConnectionList.size
        for (i in 0 until serverCount) {
            val currentServer = vpnGateConnectionList[i]
            // trimIndent drops the leading and trailing blank lines and the shared indent, so the
            // name becomes two lines, for example Japan then [host1]. The flag is the country code
            // plus .png, for example JP.png, and the username and password are both vpn.
            val server = VpnServer(
                (
                        "\n                 " +
                                currentServer.countryName +
                                "\n                 [" +
                                currentServer.hostName +
                                "]\n                 "
                        ).trimIndent(),
                currentServer.countryCode + ".png",
                currentServer
                    .ovpnConfigData,
                "vpn", "vpn"
            )




            server.countryCode = currentServer.countryCode

            // the first four servers of each country go to the premium list, the rest to the free list
            val doesCountryExist = premiumServerList.filter { it.countryCode == currentServer.countryCode }
            // The filter rescans premiumServerList for every server. For example, five JP servers
            // give four premium entries and one free entry, and each list keeps the sorted input
            // order.
            if (doesCountryExist.size < 4) premiumServerList.add(server) else freeServerList.add(
                server
            )
        }
        // These sorts are stable and put the configured country first, then the other countries by
        // country code, keeping each country's servers in their input order. With JP configured,
        // JP entries come before KR and US.
        if (VpnGateLib.countryCode != null) {
            saveServerLists(
                freeServerList.sortedWith(
                    compareBy<VpnServer> { if (it.countryCode == VpnGateLib.countryCode) 0 else 1 }.thenBy { it.countryCode }),
                premiumServerList.sortedWith(
                    compareBy<VpnServer> { if (it.countryCode == VpnGateLib.countryCode) 0 else 1 }.thenBy { it.countryCode })
            )
        } else {
            saveServerLists(freeServerList, premiumServerList)
        }

        if (listener != null) listener!!.onLoadSucceeded()
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
        }
        refreshTimer = null
        retryCount = 0
        dataLoadStatus = DataLoadStatus.LOADING
    }

    companion object {
        private const val TAG = "VpnServerRepository"
        internal var instance: VpnServerRepository? = null

        @JvmStatic
        fun getInstance(): VpnServerRepository {
            if (instance == null) {
                synchronized(VpnServerRepository::class.java) {
                    if (instance == null) {
                        instance = VpnServerRepository()
                    }
                }
            }
            return instance!!
        }
  /**
   * Reads the text line by line and adds every line that VpnGateServer.parse turns into a non-null
   * server. Any exception is logged and the entries collected so far are returned, so bad input
   * gives a partial or empty list rather than an error. The finally block closes the reader.
   */
  fun parseConnectionList(connectionListText: String?): VPNGateConnectionList {
            Log.d(TAG, "getConnectionList: " + connectionListText?.toString())
            val vpnList = VPNGateConnectionList()
            var bufferedReader: BufferedReader? = null
            var server: VpnGateServer?
            try {
                bufferedReader = BufferedReader(StringReader(connectionListText))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    Log.d(TAG, "getConnectionList: line =$line")
                    // lines starting with '*' or '#' are not server entries
                    if (line!!.indexOf("*") != 0 && line!!.indexOf("#") != 0) {
                        Log.d(TAG, "getConnectionList: inside")

                        server = VpnGateServer.parse(line)
                        if (server != null) {
                            Log.d(TAG, "getConnectionList: added")
                            vpnList.all.add(server)
                        } else {
                            Log.d(TAG, "getConnectionList: null")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message, e)
            } finally {
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return vpnList
        }


        /**
         * Picks one of the first four entries at random, for example index 0 to 2 for a
         * three-entry list, and stores its name, flag, config and fixed vpn credentials under the
         * _vip keys. An empty list makes nextInt(0) throw IllegalArgumentException, which in
         * loadDataFromExternalLink becomes a failed load.
         */
        fun saveVipServer(connections: ArrayList<VpnGateServer>) {

            val premiumServerlist = connections.subList(0, Math.min(connections.size, 4))
            val server = premiumServerlist[Random().nextInt(premiumServerlist.size)]

            // On this single line, trimIndent only strips the leading space, giving for example
            // Japan [host1].
            val countryName = (" " + server.countryName + " [" + server.hostName + "]").trimIndent()
            val flag = server.countryCode + ".png"
            val ovpnConfig = server.ovpnConfigData
            Log.d(TAG, "saveVipServer: $countryName")
            val editor: SharedPreferences.Editor = ServerPreferences.getInstance().editor
            editor.putString("server_country_vip", countryName)
            editor.putString("server_flag_vip", flag)
            editor.putString("server_ovpn_vip", ovpnConfig)
            editor.putString("server_ovpn_user_vip", "vpn")
            editor.putString("server_ovpn_password_vip", "vpn")
            // commit writes synchronously before returning.
            editor.commit()
        }

  /**
   * Copies each list into an ArrayList and writes both under the freevpn and premiumvpn keys. It
   * then sets dataloadedornot to true, which readers can use to tell whether lists have been
   * stored.
   */
  fun saveServerLists(freevpnlist:List<*>, premiumvpnlist:List<*>) {

            val freevpnlistCopy = ArrayList(freevpnlist)
            val premiumvpnlistCopy = ArrayList(premiumvpnlist)
            Paper.book().write("freevpn", freevpnlistCopy)
            Paper.book().write("premiumvpn", premiumvpnlistCopy)
            Paper.book().write("dataloadedornot", true)
        }




    }
}
