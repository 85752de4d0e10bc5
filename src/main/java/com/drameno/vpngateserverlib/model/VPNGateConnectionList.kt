package com.drameno.vpngateserverlib.model

import vpnserver.VpnGateServer

/**
 * The servers read from one VPN Gate list.
 */
class VPNGateConnectionList {
    val all = ArrayList<VpnGateServer>()
}
