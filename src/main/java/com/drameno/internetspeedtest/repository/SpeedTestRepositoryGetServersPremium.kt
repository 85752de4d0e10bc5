package com.drameno.internetspeedtest.repository

import data.SpeedTestApi
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.y_2
import retrofit2.x_2

/**
 * Emits exactly one value per call; an exception from getServersPremium reaches the collector.
 */
internal suspend fun FlowCollector<x_2<y_2>>.emitServersPremium(apiService: SpeedTestApi) =
    emit(apiService.getServersPremium())
