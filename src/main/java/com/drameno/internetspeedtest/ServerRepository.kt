/*
 * Starts an asynchronous server-list fetch and turns parsed server elements into STServer entries,
 * each optionally tagged with its distance from a provider. fetchServers signals loading to the
 * callback first, then runs ListServersBlock on Dispatchers.Default, passing it this repository
 * and the same callback. parseServers walks the elements in order and reads the attributes of each
 * element's first nested server tag. It moves plain port 80 addresses to 8080. When a provider is
 * given, it also computes the great-circle distance in whole kilometres.
 */
package com.drameno.internetspeedtest

import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.models.STServer
import com.drameno.internetspeedtest.models.ServersResponse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.select.Elements

class ServerRepository(config: ServerRepositoryConfig) {
    /**
     * Starts as "public", but init always replaces it with the config's visibility, so the config
     * decides the value.
     */
    var serverType: String = "public"

    interface ServerListCallback {
        fun onServers(servers: ServersResponse)
        fun onError(message: String)
        fun onLoading()
    }

    class ServerRepositoryConfig {
        var visibility: String = "public"
    }

    init {
        serverType = config.visibility
    }

    fun fetchServers(callback: ServerListCallback) {
        callback.onLoading()
        // A fresh scope is created on each call and kept nowhere, so the work cannot be cancelled
        // from here and overlapping calls run side by side.
        CoroutineScope(Dispatchers.Default).launch {
            ListServersBlock(this@ServerRepository, callback)()
        }
    }

        fun parseServers(
            elements: Elements,
            provider: STProvider?
        ): ArrayList<STServer> {

            val list: ArrayList<STServer> = arrayListOf()

            for (tag in elements) {
                // The !! throws if an element has no server descendant, which ends the whole parse
                // with no partial list.
                val serverTag = tag.selectFirst("server")!!
                val url = serverTag.attr("url")
                var durl: String = url
                // A url containing 8080 anywhere is left as it is; otherwise each ":80" becomes
                // ":8080", so "host:80/x" turns into "host:8080/x".
                durl = if (durl.contains("8080")) durl else durl.replace(":80", ":8080")
                val lat = serverTag.attr("lat")
                val lon = serverTag.attr("lon")

                val name = serverTag.attr("name")
                val sponsor = serverTag.attr("sponsor")

                val server = STServer(
                    durl,
                    lat,
                    lon,
                    name,
                    sponsor,
                )
                provider?.let {
                    val from = LatLng(it.lat!!.toDouble(), it.lon!!.toDouble())
                    val to = LatLng(server.lat!!.toDouble(), server.lon!!.toDouble())
                    // haversine distance on a sphere of radius 6371009 m, in kilometres
                    val fromLat = Math.toRadians(from.latitude)
                    val fromLng = Math.toRadians(from.longitude)
                    val toLat = Math.toRadians(to.latitude)
                    val lngDelta = fromLng - Math.toRadians(to.longitude)
                    val sinLat = Math.sin((fromLat - toLat) * 0.5)
                    val sinLng = Math.sin(lngDelta * 0.5)
                    val weightedLng = Math.cos(fromLat) * (sinLng * sinLng)
                    // Worked example: two points on the equator one degree apart give sinLat 0 and
                    // sinLng about 0.0087265, so the angle is about 0.0174533 rad, which is
                    // 111,195 m; toInt truncates 111.195 to 111.
                    server.distance = (Math.asin(Math.sqrt(Math.cos(toLat) * weightedLng + sinLat * sinLat)) * 2.0
                            * 6371009.0 / 1000).toInt()
                }
                // Servers are added whether or not a distance was set; without a provider,
                // distance keeps whatever STServer starts with.
                list.add(server)
            }

            return list
        }
}
