package com.drameno.internetspeedtest.models

import java.io.Serializable

/**
 * The internet provider of this device, as the site reports it.
 */
data class STProvider(
    val isp: String?,
    val name: String?,
    val lat: String?,
    val lon: String?,
) : Serializable
