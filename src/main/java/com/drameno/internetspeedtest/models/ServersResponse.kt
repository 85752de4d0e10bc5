/*
 * Pairs the reported provider with the server list; either may be null.
 */
package com.drameno.internetspeedtest.models

data class ServersResponse(val provider: STProvider?, val servers: List<STServer>?)
