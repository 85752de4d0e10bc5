/*
 * Holds the main screen's server list state and reloads it when the stored server type changes.
 * Each value from the settings flow sets serverType and calls loadServers, which fetches through
 * ServerRepository on the IO dispatcher. Its callback writes Loading, Success or Error into
 * serverListState and posts the provider, while ErrorHandler turns thrown exceptions into an Error
 * state.
 */
package com.drameno.internetspeedtest.ui.main

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drameno.internetspeedtest.R
import com.drameno.internetspeedtest.ServerRepository
import com.drameno.internetspeedtest.helpers.SettingsHelper
import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.models.STServer
import com.drameno.internetspeedtest.models.ServersResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import state.ServerListState

class MainFragmentViewModel(val mContext: Application) :
    AndroidViewModel(mContext) {

    /**
     * Handler for any exceptions thrown during server loading
     */
    val errorHandler = ErrorHandler(this)

    private val connectivityManager =
        mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val settingsHelper = SettingsHelper(mContext)

    /**
     * Provider reported with the last loaded server list.
     */
    val providerState: MutableLiveData<STProvider> by lazy {
        MutableLiveData<STProvider>()
    }

    var servers: List<STServer>? = null
    /**
     * Starts as Loading, so collectors see a loading state before any result arrives.
     */
    val serverListState: MutableStateFlow<ServerListState> by lazy {
        MutableStateFlow<ServerListState>(ServerListState.Loading)
    }
    val selectedServerState: MutableLiveData<STServer> by lazy { MutableLiveData<STServer>() }

    /**
     * Server type passed on to the server loader
     */
    var serverType = SettingsHelper.publicServerType

    /**
     * Collection runs in viewModelScope until the model is cleared; calling this twice starts two
     * collectors, and each one reloads on every emission.
     */
    fun getServerType() {
        viewModelScope.launch { collectServerType() }
    }

    fun loadServers() {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            // The type is copied into the config at launch, so the callbacks can compare it with
            // the current serverType and drop results for an older type.
            val config = ServerRepository.ServerRepositoryConfig().also { serverRepositoryConfig ->
                serverRepositoryConfig.visibility = serverType
            }
            ServerRepository(config).fetchServers(object : ServerRepository.ServerListCallback {
                override fun onServers(serversResponse: ServersResponse) {
                    // A load for a server type that has since changed is stale.
                    if (config.visibility != serverType) return
                    // postValue is used because the callback may run off the main thread, where
                    // LiveData setValue is not allowed.
                    providerState.postValue(
                        serversResponse.provider
                    )
                    // A response without a server list leaves the list state as it was.
                    serversResponse.servers?.let {
                        serverListState.value = ServerListState.Success(it)
                    }
                }

                // Unlike the other two callbacks, this one is not checked against serverType.
                override fun onLoading() {
                    serverListState.value = ServerListState.Loading
                }

                override fun onError(error: String) {
                    if (config.visibility != serverType) return
                    serverListState.value =
                        ServerListState.Error(mContext.getString(R.string.error_internet))
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    class ErrorHandler(private val model: MainFragmentViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // An exception with a null message leaves the current state unchanged.
            exception.message?.let {
                this.model.serverListState.value = ServerListState.Error(it)
            }
        }
    }
}
