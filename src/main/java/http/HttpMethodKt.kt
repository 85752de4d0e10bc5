/*
 * Treats every HTTP method except GET and HEAD as allowed a request body.
 */
package http

fun permitsRequestBody(method: String): Boolean = !(method == "GET" || method == "HEAD")
