/*
 * Passes a failed server request's message to the listener, and a null message arrives as "null".
 */
package com.drameno.internetspeedtest

internal class OtherTypeServerErrorHandler(private val listener: ServerRepository.ServerListCallback) {
    fun handle(cause: Throwable) {
        listener.onError(cause.message.toString())
    }
}
