package com.drameno.internetspeedtest

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Initialise ping with given options
 * @param options of type `PingOptions(url: String)`
 */
class Ping(options: PingOptions) {
    private var _latency: Double = 0.0
    private var avgRtt = 0.0

    /**
     * url to ping
     */
    private var _url : String = ""
    private var _count : Int = 4
    private val times: ArrayList<Int> = ArrayList()

    /**
     * Copied once from the options, so setting options.listener after construction has no effect.
     */
    private val listener: PingListener?

    init {
        this._url = options.url
        this._count = options.count
        this.listener = options.listener
    }

    /**
     * Ping.start is used to start the ping request task
     */
    fun start() {

        // Any exception in the task, including a failed parse, reaches the listener as onError.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            listener?.onError(exception.message.toString())   // pass exception message to the listener
        }
        // Every listener callback runs on an IO thread, not the main thread.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val args = arrayOf("ping", "-c ${_count}", _url)
            val processBuilder = ProcessBuilder(*args)

            listener?.onStart()  // notify onStart
            val process: Process
            var inpLn: String
            // Merges stderr so failure text such as "Unknown" is read by the same loop.
            processBuilder.redirectErrorStream(true)
            process = processBuilder.start()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                do {
                    // Output that ends with no summary or error word counts as an unknown server.
                    inpLn = reader.readLine() ?: "Unknown"
                    if (inpLn.contains("icmp_seq")) {
                        // Takes the second-to-last space-separated token, e.g. "...icmp_seq=1 ttl=57
                        // time=12.3 ms" gives "time=12.3", which becomes 12.3.
                        _latency =
                            inpLn.split(" ".toRegex())
                                .toTypedArray()[inpLn.split(" ".toRegex())
                                .toTypedArray().size - 2].replace("time=", "").toDouble()
                        listener?.onReply()   // if success notify onReply
                        // Stored truncated, so 12.3 is kept as 12.
                        times.add(_latency.toInt())
                    }
                    if (inpLn.startsWith("rtt ")) {

                        // Index 4 after splitting on "/" is the average, e.g. "rtt min/avg/max/mdev =
                        // 10.1/12.3/15.0/1.2 ms" gives 12.3.
                        avgRtt = inpLn.split("/".toRegex())
                            .toTypedArray()[4].toDouble()
                        listener?.onAverageRtt(avgRtt)
                            process.waitFor()
                            reader.close()

                        // Calculate jitter
                        val jitterValues = ArrayList<Int>()
                        // Jitter is the integer mean of gaps between consecutive replies, e.g. [10,
                        // 14, 12] gives gaps 4 and 2, so 6 / 2 = 3. With fewer than two replies the
                        // division by zero is passed to onError.
                        for (i in times.indices) {
                            if (i < times.size - 1) {
                                jitterValues.add(abs(times[i] - times[i + 1]))
                            }
                        }
                        val sumJitter = jitterValues.sumOf { it }
                        val jitter = sumJitter / jitterValues.size
                        listener?.onJitter(jitter)

                        break
                    }  // read until the summary line or a failure
                } while (!inpLn.contains("Unreachable")
                            && !inpLn.contains("Unknown")
                            && !inpLn.contains("100% packet loss")
                )
            } finally {
                reader.close()
                process.destroy()
            }
            if (inpLn.contains("Unreachable") || inpLn.contains("Unknown") || inpLn.contains("100% packet loss")) listener?.onError("Unreachable/Unknown server")  // also check for 100% packet loss
        }
    }

    /**
     * Ping listener
     */
    interface PingListener {
        /**
         * this block of code execute on ping start<br>
         * override onStart
         */
        fun onStart() {}

        /**
         * this block of code execute on ping success<br>
         * overrides onReply
         */
        fun onReply() {}
        fun onAverageRtt(avgRtt: Double)

        /**
         * @param err execute on ping error<br>
         * override onError(err: String)
         */
        fun onError(err: String) {}
        fun onJitter(jitterAvg: Int)

    }

    class PingOptions
        (
        /**
         * @param url of type string
         * url: String
         */
        val url: String,
    ) {
        /**
         * @param count of request
         * count: Int
         */
        val count : Int = 4

        var listener: PingListener? = null
    }


}
