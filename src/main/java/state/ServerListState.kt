package state

import com.drameno.internetspeedtest.models.STServer

/**
 * State of the speed test's server list.
 */
sealed class ServerListState {
    object Loading : ServerListState()
    data class Success(val servers: List<STServer>) : ServerListState()
    data class Error(val message: String) : ServerListState()
}
