/*
 * Parses the provider response's client element into an STProvider and stores it in the shared
 * holder. A non-success status stores null instead.
 */
package com.drameno.internetspeedtest

import com.drameno.internetspeedtest.models.STProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.jsoup.parser.Parser
import retrofit2.Response

internal class OtherTypeProviderResultCollector(
    private val provider: Ref.ObjectRef<STProvider?>,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        if (value.isSuccessful) {
            val documentString = value.body()?.string()
            // A document without a client element makes this !! throw, so the exception leaves
            // emit rather than yielding null. Missing attributes read as empty strings.
            val clientInfo = Parser.xmlParser().parseInput(documentString!!, "").selectFirst("client")!!
            provider.element = STProvider(
                isp = clientInfo.attr("isp"),
                name = clientInfo.attr("isp"),
                lat = clientInfo.attr("lat"),
                lon = clientInfo.attr("lon")
            )
        } else {
            provider.element = null
        }
    }
}
