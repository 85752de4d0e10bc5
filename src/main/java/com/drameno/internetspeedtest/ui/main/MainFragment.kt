/*
 * Shows the speed-test servers loaded by the view model, switching between loading, error and
 * ready layouts, and lets the user pick a server from a bottom sheet. On view creation it wires
 * the button listeners, asks the view model for the server type, and then observes three streams:
 * the provider, the server-list state and the selected server. Each Success state writes the first
 * server of a non-empty list into selectedServerState. The selected-server observer is the only
 * code that fills mSTServer and mUrl, so both stay null until a server has been chosen or
 * defaulted.
 */
package com.drameno.internetspeedtest.ui.main

import adapter.ServerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.drameno.internetspeedtest.R
import com.drameno.internetspeedtest.databinding.FragmentMainBinding
import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.models.STServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import state.ServerListState

class MainFragment : Fragment() {
    private lateinit var binding: FragmentMainBinding
    /**
     * viewModels scopes the view model to this fragment, so its state outlives view recreation.
     */
    val viewModel: MainFragmentViewModel by viewModels<MainFragmentViewModel>()
    /**
     * findNavController needs the fragment attached to a navigation host, so the lookup waits
     * until first use.
     */
    val navController = lazy { findNavController() }
    /**
     * Picking a server only writes selectedServerState. The observer below then updates
     * mSTServer, the label and mUrl.
     */
    val serverAdapter = lazy { ServerAdapter(object : ServerAdapter.ServerSelectionListener {
        override fun onServerSelected(server: STServer) {
            viewModel.selectedServerState.value = server
            bottomSheetDialog.value.dismiss()
        }
    }) }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * The dialog is built from mContext on first access, so that access must come after
     * onCreateView.
     */
    val bottomSheetDialog = lazy { BottomSheetDialog(mContext) }
    var mSTServer: STServer? = null
    var mUrl: String? = null
    /**
     * Filled only by the provider observer; stays null until a provider is posted.
     */
    var mProvider: STProvider? = null

    companion object{
        /**
         * Action code handed to ActionClickListener by the retry button.
         */
        private const val ACTION_LOAD_SERVERS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The context is captured before anything can touch the lazy dialog.
        mContext = requireContext()
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnRetry.setOnClickListener(ActionClickListener(this, ACTION_LOAD_SERVERS))
        binding.btnGo.setOnClickListener(StartTestClickListener(this))
        binding.txtChangetestserver.setOnClickListener(ServerListClickListener(this))
        // Results come back through providerState and serverListState, which are observed below.
        viewModel.getServerType()
        // The provider is posted from a worker thread just before the list state is set, so it is
        // observed rather than read when Success arrives (it may not have been delivered yet).
        viewModel.providerState.observe(viewLifecycleOwner) {
            it?.let { provider ->
                mProvider = provider
                binding.txtProvidername.text = String.format(getString(R.string.provider), provider.name)
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again at STARTED, so each
            // restart receives whatever the flow emits at that point.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.serverListState.collect {
                    when(it){
                        is ServerListState.Loading -> {
                            // Clearing the adapter keeps stale servers from showing during a
                            // reload.
                            serverAdapter.value.submitList(null)
                            binding.containerError.visibility = View.GONE
                            binding.containerLoading.visibility = View.VISIBLE
                            binding.groupGo.visibility = View.GONE
                        }
                        is ServerListState.Success -> {
                            binding.containerError.visibility = View.GONE
                            binding.containerLoading.visibility = View.GONE
                            binding.groupGo.visibility = View.VISIBLE
                            // The list is kept on the view model so it survives recreation of the
                            // view.
                            viewModel.servers = it.servers
                            // A null or empty list leaves the current selection untouched, while
                            // the Go group is still shown.
                            if (!viewModel.servers.isNullOrEmpty())
                                // Every Success resets the selection, so with servers [A, B] A is
                                // selected even if the user had picked B before.
                                updateSelectedServer(viewModel.servers!!.first())
                        }
                        is ServerListState.Error -> {
                            serverAdapter.value.submitList(null)
                            binding.txtError.text = it.message
                            binding.containerError.visibility = View.VISIBLE
                            binding.containerLoading.visibility = View.GONE
                            binding.groupGo.visibility = View.GONE
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Observed once: the observer itself is active only while the view is started.
            viewLifecycleOwner.lifecycle.withStarted {
                viewModel.selectedServerState.observe(viewLifecycleOwner) { server ->
                    if (server != null) {
                        mSTServer = server
                        binding.txtTestserver.visibility = View.VISIBLE
                        binding.txtTestserver.text =
                            "${server.sponsor}(${server.name})"
                        mUrl = server.url.toString()
                    } else {
                        binding.txtTestserver.visibility = View.GONE
                        binding.txtTestserver.text = ""
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writing to the LiveData rather than the fields leaves the observer as the one place that
     * updates the label, mSTServer and mUrl.
     */
    private fun updateSelectedServer(server: STServer) {
        viewModel.selectedServerState.value = server
    }
}
