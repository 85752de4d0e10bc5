/*
 * Measures upload throughput: threadCount IO coroutines repeatedly POST a zero-filled 153,600-byte
 * buffer to url. Each 200 answer adds the buffer size to the shared totalBytes and recomputes
 * speed from the run's start. A reporting loop sends speed and elapsed seconds to the listener
 * every 100 ms until timeLimit is reached or the run fails. There is no running guard, so every
 * start() launches a new run over the same companion counters and failed flag.
 */
package com.drameno.internetspeedtest

import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestUploader(config: UploaderConfig) {
    private val url: String
    @JvmField
    var listener: UploadListener? = null
    var timeLimit = 10
    var threadCount = 4

    /**
     * These fields are shared by all uploader instances in the process, so concurrent runs mix
     * their byte counts.
     */
    companion object {
        @JvmField
        var failed = false
        @Suppress("unused")
        var totalBytes = 0L
        /**
         * NaN and infinity make BigDecimal throw and come back as 0.0; other values round half up
         * to two places.
         */
        fun roundToTwoDecimals(value: Double): Double {
            return try {
                val bd = BigDecimal(value)
                bd.setScale(2, RoundingMode.HALF_UP).toDouble()
            } catch (e: Exception) {
                0.0
            }
        }
    }

    interface UploadListener {
        fun onStart()
        fun onProgress(speed: Double, progress: Double)
        fun onError(message: String)
        fun onFinish()
    }

    class UploaderConfig(url: String) {
        val url: String = url
        @JvmField
    var listener: UploadListener? = null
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
        failed = false
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            failed = true
            exception.message?.let { listener?.onError(it) }
        }
        CoroutineScope(Dispatchers.Default + exceptionHandler).launch {
            totalBytes = 0

            // startTime is set before onStart, so time spent in the listener counts toward the
            // test.
            startTime = System.currentTimeMillis()
            listener?.onStart()

            repeat(threadCount) {
                // A malformed url throws here, in the outer coroutine, so the outer handler marks
                // the run failed.
                val url = URL(url)

                CoroutineScope(Dispatchers.IO + TestUploaderExceptionHandler(this@TestUploader)).launch {
                    // Delays the first request by 100 ms, the same delay the reporting loop waits
                    // before its first report.
                    delay(100)
                    // The buffer is 1024 * 50 * 3 = 153,600 bytes, left as zeros.
                    val size = 1024 * 50 * 3
                    val buffer = ByteArray(size)

                    var connection: HttpURLConnection? = null
                    var outputStream: OutputStream? = null

                    do {
                        // A new connection object is opened for every request; the Keep-Alive
                        // header only asks for the underlying socket to be reused.
                        connection = url.openConnection() as HttpURLConnection
                        try {
                            connection.apply {
                                doOutput = true
                                requestMethod = "POST"
                                setRequestProperty("Connection", "Keep-Alive")
                                connect()

                                outputStream = connection.outputStream
                                outputStream?.write(buffer, 0, size)
                                outputStream?.flush()
                            }

                            val responseCode = connection.responseCode
                            val time = System.currentTimeMillis()
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                // Bytes count only once the server answers 200, so a request still
                                // in flight at the limit adds nothing.
                                synchronized(TestUploader) { totalBytes += size }

                                // For example, 30 requests give 4,608,000 bytes, and 4,608,000 /
                                // 1,000,000 * 8 = 36.864 Mb, which over 3 s is 12.29.
                                val t = (time - startTime).toDouble() / 1000
                                speed = if (totalBytes >= 0) {
                                    roundToTwoDecimals((totalBytes / 1000_000.0 * 8) / t)
                                } else {
                                    0.0
                                }
                                // A worker checks the limit only after a completed request, so it
                                // may send one more request past timeLimit.
                                if (t > timeLimit || failed) {
                                    break
                                }
                            } else {
                                // Any non-200 answer fails the whole run: this loop ends, the
                                // other workers stop after their current request, and the
                                // reporting loop breaks. A null message is passed on as "null".
                                failed = true
                                listener?.onError(connection.responseMessage.toString())
                            }
                        } finally {
                            // Each request's stream and connection are closed before the next one,
                            // also when the request throws.
                            outputStream?.close()
                            connection?.disconnect()
                        }
                    } while (!failed)
                }
            }
            delay(100)
            do {
                endTime = System.currentTimeMillis()
                elapsedSeconds = (endTime - startTime).toDouble() / 1000

                listener?.onProgress(speed, elapsedSeconds)
                // Stops on failure or once timeLimit seconds have passed; workers may still be
                // sending after onFinish.
                if (failed || elapsedSeconds >= timeLimit) {
                    break
                }
                delay(100)
            } while (true)
            // The final elapsed time is computed, but onFinish receives nothing.
            endTime = System.currentTimeMillis()
            elapsedSeconds = (endTime - startTime).toDouble() / 1000
            listener?.let { listener ->
                listener.onFinish()

            }
        }

    }
}
