/*
 * Makes sure one repository exists and starts a once-a-second poll on a timer kept by the
 * repository. It loads from the external link when a stored flag is not true, then fetches the VPN
 * Gate list and passes it to buildServerLists. Any exception loads from the external link, reports
 * failure to the listener, cancels the timer and resets the retry count.
 */
package com.drameno.vpngateserverlib

import android.util.Log

import com.drameno.vpngateserverlib.repository.VpnServerPollTask
import com.drameno.vpngateserverlib.repository.VpnServerRepository

import io.paperdb.Paper

import java.util.Timer

import okhttp3.OkHttpClient
import okhttp3.Request

internal fun loadVpnGateData() {
    // The outer check avoids locking once an instance exists; the inner check stops two racing
    // threads from each creating one.
    if (VpnServerRepository.instance == null) {
        synchronized(VpnServerRepository::class.java) {
            if (VpnServerRepository.instance == null) {
                VpnServerRepository.instance = VpnServerRepository()
            }
        }
    }
    val repository = VpnServerRepository.instance!!

    // Poll the repository once a second
    Timer().also { repository.refreshTimer = it }
        .scheduleAtFixedRate(VpnServerPollTask(repository), 0L, 1000L)

    val dataLoaded = Paper.book().read("dataloadedornot", false)
    if (dataLoaded != true) {
        repository.loadDataFromExternalLink()
    }

        try {
            Log.d("VpnServerRepository", "loadDataFromVpnGate: ")

            val client = OkHttpClient()

            // The endpoint can be overridden through the vpngate.api.url system property.
            val request = Request.Builder()
                .url(System.getProperty("vpngate.api.url", "https://www.vpngate.net/api/iphone/"))
                .build()

            val response = client.newCall(request).execute()
            // A null body throws here, which sends control to the fallback in the catch block.
            val responseBody = response.body!!

            val vpnServerList =
                VpnServerRepository.parseConnectionList(responseBody.string()).also {
                    Log.d(
                        "VpnServerRepository",
                        "loadDataFromVpnGate: loaded"
                    )
                }
            repository.buildServerLists(vpnServerList)
        } catch (exception: Exception) {
            repository.loadDataFromExternalLink()
            Log.d("VpnServerRepository", "loadDataFromServer: from drive url")
            repository.listener?.onLoadFailed()
            repository.refreshTimer?.cancel()
            repository.refreshTimer = null
            repository.retryCount = 0
        }
}
