/*
 * Calls the API's getProvider once and emits its raw Retrofit response into the receiving flow
 * collector.
 */
package com.drameno.internetspeedtest.repository

import api.SpeedTestApi
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun FlowCollector<Response<ResponseBody>>.emitProvider(apiService: SpeedTestApi) =
    emit(apiService.getProvider())
