package com.drameno.internetspeedtest.repository;

import api.SpeedTestApi;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.l1;
import kotlinx.coroutines.p0_2;

public final class SpeedTestRepository {
    public final SpeedTestApi apiService;

    public SpeedTestRepository(SpeedTestApi apiService) {
        this.apiService = apiService;
    }

    /**
     * All three getters share one shape: they pass this repository to a request object and use
     * p0_2.b. Only the request class differs.
     */
    public final d_2 getProvider(){
        return f_2.f(new l1<>(new SpeedTestRepo$getProvider$2(this, null)), p0_2.b);
    }

    public final d_2 getServersPremium(){
        return f_2.f(new l1<>(new SpeedTestRepo$getServersPremium$2(this, null)), p0_2.b);
    }
    public final d_2 getServersPublic(){
        return f_2.f(new l1<>(new SpeedTestRepo$getServersPublic$2(this, null)), p0_2.b);
    }
}
