package com.drameno.internetspeedtest.models

import java.io.Serializable

/**
 * A test server from the site's list; distance (km from the provider) is filled in by parseServers.
 */
data class STServer(
    var url: String?,
    var lat: String?,
    var lon: String?,
    var name: String?,
    var sponsor: String?,
    var distance: Int = 0,
) : Serializable
