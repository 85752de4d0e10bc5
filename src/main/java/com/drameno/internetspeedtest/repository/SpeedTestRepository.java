/*
 * Exposes three server requests as cold Kotlin flows. Each getter builds a flow whose body passes
 * the collector and the injected SpeedTestApi to a separate emit function. flowOn then moves that
 * body onto the IO dispatcher. Nothing runs until a collector subscribes, and every new collection
 * runs the emit function again.
 */
package com.drameno.internetspeedtest.repository;

import api.SpeedTestApi;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class SpeedTestRepository {
    /**
     * Shared by all three flows and set once in the constructor.
     */
    public final SpeedTestApi apiService;

    public SpeedTestRepository(SpeedTestApi apiService) {
        this.apiService = apiService;
    }

    /**
     * All three getters share one shape: they pass this repository to a request object and use
     * Dispatchers.IO. Only the request differs.
     */
    public final Flow<Response<ResponseBody>> getProvider(){
        // flowOn shifts only the upstream flow body to IO; the collector keeps running in its own
        // context.
        return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> SpeedTestRepositoryGetProviderKt.emitProvider(collector, apiService, continuation)), Dispatchers.getIO());
    }

    public final Flow<Response<ResponseBody>> getServersPremium(){
        return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> SpeedTestRepositoryGetServersPremiumKt.emitServersPremium(collector, apiService, continuation)), Dispatchers.getIO());
    }
    public final Flow<Response<ResponseBody>> getServersPublic(){
        return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> SpeedTestRepositoryGetServersPublicKt.emitServersPublic(collector, apiService, continuation)), Dispatchers.getIO());
    }
}
