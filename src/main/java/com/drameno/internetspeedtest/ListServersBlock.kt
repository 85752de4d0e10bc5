/*
 * Fetches the speed-test server list for the repository's server type and reports it, or an error,
 * through the listener. The premium type gets the client block and the servers in one response.
 * Every other type first resolves the client provider into a shared Ref holder on an IO coroutine.
 * It then fetches the public server list, and a collector pairs the parsed servers with that
 * provider. Each branch wraps its request flow in an error handler that reports failures to the
 * listener.
 */
package com.drameno.internetspeedtest

import api.ApiState
import api.SpeedTestApi
import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.repository.SpeedTestRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ListServersBlock(
    private val repo: ServerRepository,
    private val listener: ServerRepository.ServerListCallback,
) {
    suspend operator fun invoke() {
        // The base URL can be overridden with the speedtest.site system property. A new Retrofit
        // client and repository are built on every invocation.
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("speedtest.site", "https://www.speedtest.net/")!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SpeedTestApi::class.java)
        val apiRepo = SpeedTestRepository(api)
        // Any server type besides "premium" and "public" takes the public-style route with the OtherType
        // helpers.
        when (repo.serverType) {
            "premium" -> {
                // catch only covers failures upstream of collect, so an exception thrown inside
                // ServersFlowCollector.emit, such as a missing client element, escapes invoke
                // instead of reaching the listener.
                apiRepo.getServersPremium()
                    .catch { throwable -> PremiumServerErrorHandler(listener).handle(throwable) }
                    .collect(ServersFlowCollector(repo, listener))
                ApiState.Completed
            }
            "public" -> {
                // The provider is looked up on an IO scope and awaited before the server list is fetched
                val provider = Ref.ObjectRef<STProvider?>()
                val deferred = CoroutineScope(Dispatchers.IO).async {
                    PublicProviderLoader(apiRepo, provider)()
                }
                // Request errors already became null inside PublicProviderLoader, while a failure thrown
                // while collecting is rethrown here.
                provider.element = deferred.await()
                apiRepo.getServersPublic()
                    .catch { throwable -> PublicServerErrorHandler(listener).handle(throwable) }
                    .collect(PublicProviderFlowCollector(repo, provider, listener))
                ApiState.Completed
            }
            else -> {
                val provider = Ref.ObjectRef<STProvider?>()
                val deferred = CoroutineScope(Dispatchers.IO).async {
                    OtherTypeProviderLoader(apiRepo, provider)()
                }
                // The loader has already stored its result in the holder, so this assignment
                // writes back the same value it returned.
                provider.element = deferred.await()
                apiRepo.getServersPublic()
                    .catch { throwable -> OtherTypeServerErrorHandler(listener).handle(throwable) }
                    .collect(OtherTypeProviderFlowCollector(repo, provider, listener))
                ApiState.Completed
            }
        }
    }
}
