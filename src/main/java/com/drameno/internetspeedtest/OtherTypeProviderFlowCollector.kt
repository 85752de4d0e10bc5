/*
 * Turns the server-list response into a ServersResponse for the listener. Each parsed server
 * element is paired with the provider already stored in the shared holder. An empty server list or
 * a non-success HTTP status becomes an error message instead.
 */
package com.drameno.internetspeedtest

import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.models.ServersResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import retrofit2.Response

internal class OtherTypeProviderFlowCollector(
    private val repo: ServerRepository,
    private val provider: Ref.ObjectRef<STProvider?>,
    private val listener: ServerRepository.ServerListCallback,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        if (value.isSuccessful) {
            val documentString = value.body()?.string()
            // A successful response with a null body fails the !! here, and that exception
            // propagates out of collect.
            val doc: Element = Parser.xmlParser().parseInput(documentString!!, "")
            val tags = doc.getElementsByTag("server")
            if (tags.isNotEmpty()) {
                // provider.element is null when the provider lookup failed, and it is passed on
                // unchanged.
                val servers = repo.parseServers(tags, provider.element)
                listener.onServers(ServersResponse(provider.element, servers))
            } else {
                listener.onError("No servers found")
            }
        } else {
            listener.onError(value.raw().message.toString())
        }
    }
}
