/*
 * Handles the premium response, which carries both the client description and the server list in
 * one XML document. It builds the provider from the client element and parses the server elements
 * with it. Both are then handed to the listener. An empty list or a failed HTTP status yields an
 * error message.
 */
package com.drameno.internetspeedtest

import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.models.ServersResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import retrofit2.Response

internal class ServersFlowCollector(
    private val repo: ServerRepository,
    private val listener: ServerRepository.ServerListCallback,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        if (value.isSuccessful) {
            val documentString = value.body()?.string()
            val doc: Element = Parser.xmlParser().parseInput(documentString!!, "")
            // The document must contain a client element, otherwise this !! throws out of emit.
            val clientInfo = doc.selectFirst("client")!!
            val provider = STProvider(
                isp = clientInfo.attr("isp"),
                name = clientInfo.attr("providerName"),
                lat = clientInfo.attr("lat"),
                lon = clientInfo.attr("lon")
            )
            val tags = doc.getElementsByTag("server")
            if (tags.isNotEmpty()) {
                val servers = repo.parseServers(tags, provider)
                listener.onServers(ServersResponse(provider, servers))
            } else {
                listener.onError("No servers found")
            }
        } else {
            listener.onError(value.raw().message.toString())
        }
    }
}
