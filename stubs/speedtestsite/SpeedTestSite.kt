// Stand-in for the speed-test site (https://www.speedtest.net/) and its test servers, on this machine (okhttp3 mockwebserver).
// It serves the provider ("client") record and the premium and public server lists as XML, with every server's url
// pointing back at this site; each server directory serves the download files random1000x1000.jpg … random4000x4000.jpg,
// generated in memory (N×N/8 random bytes), and accepts uploads at upload.php. start() sets the system property
// SpeedTestSite.PROPERTY, which ListServersBlock reads as the site's address.
package speedtestsite

import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class SpeedTestSite : Dispatcher() {
    companion object {
        const val PROPERTY = "speedtest.site"
        private val FILE = Regex("random(\\d+)x\\1\\.jpg")
        /** The provider's place and the test servers: name, sponsor, latitude, longitude. */
        private val CLIENT = arrayOf("Stub ISP", "35.6895", "139.6917")
        private val SERVERS = listOf(
            arrayOf("Tokyo", "Stub Net Tokyo", "35.6895", "139.6917"),
            arrayOf("Osaka", "Stub Net Osaka", "34.6937", "135.5023"),
            arrayOf("Sapporo", "Stub Net Sapporo", "43.0621", "141.3544"),
        )
    }

    private val server = MockWebServer()
    private val files = HashMap<Int, ByteArray>()
    val uploads = AtomicInteger()
    val downloads = AtomicInteger()

    /** While true every reply is a 503, as from a site that is down. */
    @Volatile
    var failing = false

    /** The largest download file served; a larger one answers 404, as on a server that lacks it. */
    @Volatile
    var largest = 4000

    val url: String get() = server.url("/").toString()

    fun start(): SpeedTestSite {
        server.dispatcher = this
        server.bodyLimit = 0
        server.start()
        System.setProperty(PROPERTY, url)
        return this
    }

    fun stop() = server.shutdown()

    private fun client(withName: Boolean) =
        "<client isp=\"${CLIENT[0]}\"${if (withName) " providerName=\"${CLIENT[0]}\"" else ""} lat=\"${CLIENT[1]}\" lon=\"${CLIENT[2]}\"/>"

    private fun servers() = SERVERS.mapIndexed { i, s ->
        "<server url=\"${server.url("/server$i/upload.php")}\" lat=\"${s[2]}\" lon=\"${s[3]}\" name=\"${s[0]}\" sponsor=\"${s[1]}\"/>"
    }.joinToString("", "<servers>", "</servers>")

    private fun xml(body: String) =
        MockResponse().setHeader("Content-Type", "text/xml").setBody("<?xml version=\"1.0\"?><settings>$body</settings>")

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (failing) return MockResponse().setResponseCode(503)
        val path = request.requestUrl!!.encodedPath
        val name = path.substringAfterLast('/')
        val size = FILE.matchEntire(name)?.groupValues?.get(1)?.toInt()
        return when {
            path == "/speedtest-config.php" -> xml(client(false))
            path == "/api/android/config.php" -> xml(client(true) + servers())
            path == "/speedtest-servers-static.php" -> xml(servers())
            name == "upload.php" && request.method == "POST" -> {
                uploads.incrementAndGet()
                MockResponse().setBody("size=${request.bodySize}")
            }
            size != null && size <= largest && request.method == "GET" -> {
                downloads.incrementAndGet()
                val bytes = synchronized(files) { files.getOrPut(size) { Random.nextBytes(size * size / 8) } }
                MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
}
