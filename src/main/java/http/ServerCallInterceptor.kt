package http

import mb.c_2
import http.g_2
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.p_2
import okhttp3.x_2
import okio.buffer
import java.io.IOException
import java.net.ProtocolException

/**
 * Writes the request and its body to the exchange and builds the response from what comes back.
 */
class ServerCallInterceptor(
    private val forWebSocket: Boolean,
) : p_2 {
    override fun a(chain: g_2): x_2 {
        var responseBuilder: x_2.a_2? = null
        val realChain = chain
        val exchange = realChain.d!!
        val request = realChain.e
        val requestBody = request.d
        // Captured before writing so the response records when sending began.
        val sentRequestMillis = System.currentTimeMillis()

        var thrownException: IOException? = null
        try {
            try {
                exchange.d.b(request)
            } catch (e: IOException) {
                exchange.d(e)
                throw e
            }
            // Bodyless methods, or requests with no body, go straight to finishing the request.
            if (permitsRequestBody(request.b) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.c.a("Expect"), ignoreCase = true)) {
                    try {
                        exchange.d.e()
                    } catch (e: IOException) {
                        exchange.d(e)
                        throw e
                    }
                    responseBuilder = exchange.c(true)
                }

                // Write the request body if the "Expect: 100-continue" expectation was met.
                if (responseBuilder == null) {
                    exchange.e = false
                    val contentLength = requestBody.a()
                    val requestBodyOut =
                        exchange.a_2(exchange.d.g(request, contentLength), contentLength).buffer()
                    requestBody.c(requestBodyOut)
                    requestBodyOut.close()
                } else {
                    exchange.a.i(exchange, true, false, null)

                    if (exchange.g.g == null) {
                        exchange.d.h().l()
                    }
                }
            } else {
                exchange.a.i(exchange, true, false, null)
            }

            try {
                exchange.d.a()
            } catch (e: IOException) {
                exchange.d(e)
                throw e
            }
        } catch (e: IOException) {
            // A shut-down connection always propagates; other failures are held back only when
            // exchange.f is set, so a response can still be read.
            if (e is ConnectionShutdownException) throw e
            if (!exchange.f) {
                throw e
            }
            thrownException = e
        }

        try {
            if (responseBuilder == null) {
                // Read the status line now unless the 100-continue wait already produced one.
                responseBuilder = exchange.c(false)!!
            }

            responseBuilder.a = request
            responseBuilder.e = exchange.g.e_3
            responseBuilder.k = sentRequestMillis
            responseBuilder.l = System.currentTimeMillis()
            var response = responseBuilder.a()

            var code = response.f
            // A 100 or other 1xx except 101 is discarded and the next response read once in its
            // place; 101 is kept for websocket upgrades.
            if (code == 100 || code in 102..199) {
                responseBuilder = exchange.c(false)!!
                responseBuilder.a = request
                responseBuilder.e = exchange.g.e_3
                responseBuilder.k = sentRequestMillis
                responseBuilder.l = System.currentTimeMillis()
                response = responseBuilder.a()
                code = response.f
            }
            if (forWebSocket && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                response =
                    x_2.a_2(response).apply { this.g = c_2.c }.a()
            } else {
                // Ensure that the caller sees the outcome of the exchange.
                response =
                    x_2.a_2(response).apply { this.g = exchange.b(response) }.a()
            }

            // A "close" Connection header on either side, in any case, triggers the same h().l()
            // step used after a failed 100-continue.
            if ("close".equals(response.b.c.a("Connection"), ignoreCase = true) ||
                "close".equals(x_2.c(response, "Connection"), ignoreCase = true)

            ){
                exchange.d.h().l()
            }

            // 204 and 205 must carry no body; an unknown length (-1) passes, any positive length
            // is a protocol error.
            if ((code == 204 || code == 205) && (response.v?.c() ?: -1L) > 0L) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.v?.c()}",
                )
            }
            return response
        } catch (e: IOException) {
            // Provide context for why an exception was thrown, followed by one thrown by the outcome of
            // the exchange.
            if (thrownException != null) {
                thrownException.addSuppressed(e)
                throw thrownException
            }
            throw e
        }
    }
}
