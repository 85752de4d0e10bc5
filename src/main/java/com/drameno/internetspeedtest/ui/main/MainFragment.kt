package com.drameno.internetspeedtest.ui.main

import adapter.ServerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameno.internetspeedtest.R
import com.drameno.internetspeedtest.databinding.FragmentMainBinding
import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.models.STServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.launch
import state.ServerListState

class MainFragment : Fragment() {
    private lateinit var binding: FragmentMainBinding
    private val viewModel: MainFragmentViewModel by viewModels<MainFragmentViewModel>()
    private val mNavController by lazy { findNavController() }
    /**
     * Picking a server only writes selectedServerState. The observer below then updates
     * selectedServer, the label and serverUrl.
     */
    private val mAdapterServer by lazy { ServerAdapter(object : ServerAdapter.ServerSelectionListener {
        override fun onServerSelected(server: STServer) {
            viewModel.selectedServerState.value = server
            bottomSheetDialog.dismiss()
        }
    }) }
    private lateinit var mContext: Context
    /**
     * The sheet is built on first use from mContext, so it must not be touched before onCreateView
     * runs. The same dialog is reused each time it opens, which lets the adapter's listener close
     * it.
     */
    private val bottomSheetDialog by lazy { BottomSheetDialog(mContext) }
    private var selectedServer: STServer? = null
    private var serverUrl: String? = null
    private var provider: STProvider? = null

    companion object{
        private const val DEFAULT_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be assigned before the lazy bottomSheetDialog is first read, or the lateinit
        // access throws.
        mContext = requireContext()
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnRetry.setOnClickListener(ActionClickListener(DEFAULT_STATE))
        binding.btnGo.setOnClickListener(StartTestClickListener())
        binding.txtChangetestserver.setOnClickListener(ServerListClickListener())
        viewModel.getServerType()

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again on each
            // return. Every state change sets all three containers, so the last state fully
            // decides what is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.serverUiState.collect {
                    when(it){
                        is ServerListState.Loading -> {
                            // Clearing the adapter keeps stale servers out of the sheet while a
                            // reload is in progress.
                            mAdapterServer.submitList(null)
                            binding.containerError.visibility = View.GONE
                            binding.containerLoading.visibility = View.VISIBLE
                            binding.groupGo.visibility = View.GONE
                        }
                        is ServerListState.Success -> {
                            binding.containerError.visibility = View.GONE
                            binding.containerLoading.visibility = View.GONE
                            binding.groupGo.visibility = View.VISIBLE
                            viewModel.provider.value?.let { provider ->
                                this@MainFragment.provider = provider
                                binding.txtProvidername.text = String.format(getString(R.string.provider), provider.providername)
                            }
                            viewModel.servers = it.servers as MutableList<STServer>
                            // The first server becomes the default selection. An empty list leaves
                            // the previous selection unchanged.
                            if (viewModel.servers.isNotEmpty())
                                updateSelectedServer(viewModel.servers.first())
                        }
                        is ServerListState.Error -> {
                            mAdapterServer.submitList(null)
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
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.selectedServerState.observe(viewLifecycleOwner) { server ->
                    if (server != null) {
                        selectedServer = server
                        binding.txtTestserver.visibility = View.VISIBLE
                        binding.txtTestserver.text =
                            "${server.sponsor}(${server.name})"
                        serverUrl = server.url.toString()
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

    inner class ActionClickListener(private val actionType: Int): View.OnClickListener {
        override fun onClick(v: View?) {
            // Only DEFAULT_STATE is handled here, and any other action type does nothing.
            when(actionType) {
                DEFAULT_STATE -> {
                    viewModel.updateServersState(0)
                }
            }
        }
    }

    inner class StartTestClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            // The tap does nothing until a server has been selected. The chosen server is passed
            // under INTENT_KEY_SERVER.
            selectedServer?.let {
                val bundle = bundleOf(
                    INTENT_KEY_SERVER to it
                )

                mNavController.navigate(R.id.action_mainFragment_to_speedTestFragment, bundle)
            }
        }
    }

    inner class ServerListClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            // This check stops the sheet from being opened twice and from showing when no servers
            // have loaded.
            if (!bottomSheetDialog.isShowing && viewModel.servers.isNotEmpty()) {
                val serverListView: RecyclerView = prepareServerListView()
                // Each opening swaps in a freshly built list view as the sheet's content.
                bottomSheetDialog.setContentView(serverListView)
                bottomSheetDialog.show()
            }
        }
    }

    private fun prepareServerListView(): RecyclerView {
        // The layout is inflated with no parent, so its root layout params are not applied.
        val view = layoutInflater.inflate(R.layout.server_list, null)
        val list = view.findViewById<RecyclerView>(R.id.list_server)
        view.findViewById<MaterialCardView>(R.id.btn_close).apply {
            setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        view.findViewById<MaterialButton>(R.id.btn_reloadservers).apply {
            setOnClickListener {
                bottomSheetDialog.dismiss()
                // The loading container is shown before leaving through the self action, so the
                // spinner appears at once.
                showLoading()
                prepareServerListView()
                mNavController.navigate(R.id.action_mainFragment_self)
            }
        }
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mAdapterServer.submitList(viewModel.servers)
        list.adapter = mAdapterServer
        return list
    }

    private fun showLoading() {
        binding.containerLoading.visibility = View.VISIBLE
    }

    private fun updateSelectedServer(server: STServer) {
        viewModel.selectedServerState.value = server
    }
}
