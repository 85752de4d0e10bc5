/*
 * Measures download throughput: threadCount IO coroutines each fetch an image from url, while a
 * reporting loop hands the latest speed and elapsed seconds to the listener every 100 ms. Workers
 * add bytes into the companion's totalBytes and overwrite speed. Only the reporting loop advances
 * elapsedSeconds, and the workers check it to know when to stop. The companion flags failed and
 * running are shared by every instance: running blocks a second start until the current run ends,
 * and failed, set by any worker or handler, stops all loops. Settings come from DownloaderConfig
 * and are fixed at construction, before start.
 */
package com.drameno.internetspeedtest

import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestDownloader(config: DownloaderConfig) {
    private val url: String
    @JvmField
    var listener: DownloadListener? = null
    var timeLimit = 10
    var threadCount = 4

    /**
     * Companion state belongs to the process, not to one downloader, so two instances write the
     * same totalBytes and flags.
     */
    companion object {
        @JvmField
        var failed = false
        var running = false
        /**
         * This is an Int, so totals beyond Int.MAX_VALUE (about 2.1 GB) wrap negative, and the
         * speed check below then reports 0.0.
         */
        @Suppress("unused")
        var totalBytes = 0
        /**
         * BigDecimal(Double) throws for NaN and infinity, so those give 0.0. A read made before a
         * millisecond has passed divides by a zero t and ends up here. Other values round half up,
         * so 49.996 becomes 50.0.
         */
        private fun roundToTwoDecimals(value: Double): Double {
            return try {
                val bd = BigDecimal(value)
                bd.setScale(2, RoundingMode.HALF_UP).toDouble()
            } catch (e: Exception) {
                0.0
            }
        }
    }

    interface DownloadListener {
        fun onStart()
        fun onProgress(speed: Double, progress: Double)
        fun onError(message: String)
        fun onFinish()
    }

    /**
     * Read once by init; changing the config after construction has no effect on the downloader.
     */
    class DownloaderConfig(url: String) {
        val url: String = url
        @JvmField
    var listener: DownloadListener? = null
        var timeLimit: Int = 10
        var threadCount: Int = 4
    }

    private var endTime: Long = 0
    private var startTime: Long = 0
    private var elapsedSeconds = 0.0
    private var speed = 0.0

    init {
        timeLimit = config.timeLimit
        listener = config.listener
        url = config.url
        threadCount = config.threadCount
    }

    fun start() {
        // The flag is cleared even when a run is already active; in that case nothing else
        // happens, because running guards the launch.
        failed = false
        if (!running) {
            running = true
            // Failures of the outer coroutine mark the run failed so every loop stops, and forward
            // the message when there is one.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                failed = true
                exception.message?.let { listener?.onError(it) }
            }
            CoroutineScope(Dispatchers.Default + exceptionHandler).launch {
                listener?.onStart()

                totalBytes = 0
                elapsedSeconds = 0.0

                // The reporting loop measures from here, while each worker measures speed from its
                // own slightly later start.
                startTime = System.currentTimeMillis()
                repeat(threadCount) {
                    // Each worker lives in its own scope rather than as a child, so the outer
                    // coroutine neither waits for it nor receives its exceptions; those go to
                    // TestDownloaderExceptionHandler.
                    CoroutineScope(Dispatchers.IO + TestDownloaderExceptionHandler(this@TestDownloader)).launch {
                        val start = System.currentTimeMillis()
                        val sizes = listOf(
                            "random4000x4000.jpg",
                            "random4000x4000.jpg",
                            "random4000x4000.jpg",
                            "random4000x4000.jpg",
                            "random3000x3000.jpg",
                            "random2000x2000.jpg",
                            "random1000x1000.jpg",
                        )
                        var connection: HttpURLConnection? = null
                        var inputStream: InputStream? = null
                        for (size in sizes) {
                            // url is joined to the name with nothing between them, so a base of
                            // "x/" requests "x/random4000x4000.jpg".
                            connection = URL("$url$size").openConnection() as HttpURLConnection
                            try {
                                connection.connect()
                                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                                    // The read buffer is 10 KiB, that is 10,240 bytes per read at
                                    // most.
                                    val buffer = ByteArray(1024 * 10)
                                    inputStream = connection.inputStream
                                    var bytesRead = 0

                                    do {
                                        inputStream?.let {
                                            bytesRead = it.read(buffer)
                                        }
                                        // read() keeps returning -1 once the file is exhausted
                                        if (bytesRead > 0) {
                                            // Locks on the companion object so that concurrent
                                            // workers don't lose each other's increments.
                                            synchronized(TestDownloader) { totalBytes += bytesRead }
                                        }
                                        val divider = 1000_000.0

                                        // Speed is measured from this worker's own start but uses the
                                        // total across all workers: 25,000,000 bytes gives
                                        // 200,000,000 bits, which is 200 Mb, and over 4 s that is
                                        // 50.0.
                                        val t = (System.currentTimeMillis() - start).toDouble() / 1000
                                        speed = if (totalBytes >= 0) {
                                            roundToTwoDecimals(((totalBytes.toLong() * 8) / divider) / t)
                                        } else {
                                            0.0
                                        }
                                        // elapsedSeconds is advanced only by the reporting loop,
                                        // so a worker notices the limit at the next 100 ms tick.
                                        // If the file ends early, this loop keeps spinning on -1
                                        // until then.
                                        if (elapsedSeconds > timeLimit || failed) {
                                            break
                                        }
                                    } while (true)
                                    // Leaves the name list after the first 200 answer, so each
                                    // worker downloads at most one file.
                                    break
                                } else {
                                    // A non-200 answer moves on to the next name. Only when the
                                    // last one fails too is the shared failed flag set, which also
                                    // ends the reporting loop and the other workers' reads.
                                    if (size == sizes.last()) {
                                        failed = true
                                        connection.responseMessage?.let { message ->
                                            listener?.onError(message)
                                        }
                                    }
                                }
                            } finally {
                                // Each connection and stream tried is closed, also when a read
                                // throws.
                                inputStream?.close()
                                connection?.disconnect()
                            }
                        }
                    }
                }
                // Gives the workers a head start before the first progress report.
                delay(100)
                do {
                    running = true
                    endTime = System.currentTimeMillis()
                    elapsedSeconds = (endTime - startTime).toDouble() / 1000
                    listener?.onProgress(speed, elapsedSeconds)
                    if (elapsedSeconds >= timeLimit || failed) {
                        break
                    }
                    delay(100)
                } while (true)
                // running is cleared before onFinish, so a start() made from inside onFinish
                // begins a new run.
                running = false
                endTime = System.currentTimeMillis()
                // The final elapsed time is stored but not passed on, since onFinish takes no
                // arguments.
                elapsedSeconds = (endTime - startTime).toDouble() / 1000
                listener?.let { listener ->
                    listener.onFinish()
                }
                running = false
            }
        }
    }
}
