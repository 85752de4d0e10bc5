/*
 * Drives one speed-test run on screen and reports its outcome. onViewCreated wires the chart,
 * buttons and observers, then prepares the gauge; onGaugeFinished starts the ping and the download
 * test against the chosen server's directory. Status updates come back through onStatus: a
 * finished download stores the gauge's last speed and starts the upload test, and a finished
 * upload stores its speed and fades out the test container before the results show. The two chart
 * data sets and the two stored speeds are shared by the chart, the share text and restartTest.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drameno.internetspeedtest.R
import com.drameno.internetspeedtest.databinding.FragmentTestmainBinding
import com.drameno.internetspeedtest.models.TestingStatus
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.launch

/**
 * The test screen: once the gauge is prepared it pings the chosen server and runs the download test, then the
 * upload test, showing the speed on the gauge and each run on the chart, and then the results.
 */
class TestmainFragment : Fragment() {
    lateinit var binding: FragmentTestmainBinding
    private val viewModel: TestmainFragmentViewModel by viewModels()
    private val args by lazy { TestmainFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Both sets belong to the one LineData put on the chart in onViewCreated, so adding to or
     * clearing them changes the chart in place.
     */
    private val downloadSet = LineDataSet(mutableListOf(), "download")
    private val uploadSet = LineDataSet(mutableListOf(), "upload")
    private var downloadSpeed = 0.0
    private var uploadSpeed = 0.0

    /** The server's directory: the download files and upload.php sit beside its url. */
    private val baseUrl get() = args.server.url!!.substringBeforeLast('/') + "/"

    /**
     * The speeds here are the values stored when each test finished, so before a test finishes its
     * line shows 0.0.
     */
    val shareText: String
        get() = listOf(
            "${args.server.sponsor} (${args.server.name})",
            getString(R.string.provider, args.provider.name),
            "${getString(R.string.download)}: ${getString(R.string.download_mbps, downloadSpeed)}",
            "${getString(R.string.upload)}: ${getString(R.string.upload_mbps, uploadSpeed)}",
            "${getString(R.string.ping)}: ${getString(R.string.ms, viewModel.ping.value)}",
            "${getString(R.string.jitter)}: ${getString(R.string.ms, viewModel.jitter.value)}",
        ).joinToString("\n")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTestmainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        downloadSet.color = ContextCompat.getColor(requireContext(), R.color.download)
        uploadSet.color = ContextCompat.getColor(requireContext(), R.color.upload)
        binding.linechartStrength.data = LineData(downloadSet, uploadSet)
        binding.btnRestart.setOnClickListener(AnimateInClickListener(this))
        binding.txtShareWithFriends.setOnClickListener(ShareClickListener(this))
        viewModel.downloadEntry.observe(viewLifecycleOwner) { it?.let { addEntry(downloadSet, it) } }
        viewModel.uploadEntry.observe(viewLifecycleOwner) { it?.let { addEntry(uploadSet, it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED: they are cancelled when
            // it stops and relaunched when it starts again, so views are not updated while the
            // screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.speed.collect { binding.speedView.setProgress(it.toFloat()) } }
                launch { viewModel.ping.collect { binding.txtNumberPing.text = getString(R.string.ms, it) } }
                launch { viewModel.jitter.collect { binding.txtNumberJitter.text = getString(R.string.ms, it) } }
                launch { viewModel.testingStatus.collect { onStatus(it) } }
            }
        }
        viewModel.observeTimeout()
        binding.speedView.addGaugeListener(TestmainGaugeListener(this))
        binding.speedView.prepareGauge(requireContext())
    }

    private fun addEntry(set: LineDataSet, entry: Entry) {
        set.addEntry(entry)
        binding.linechartStrength.invalidate()
    }

    private fun onStatus(status: TestingStatus) {
        when (status) {
            is TestingStatus.Testing -> if (status.isTesting)
                // A Testing status with isTesting false changes nothing; any type other than
                // "download" is shown as upload.
                binding.txtStatus.text = getString(if (status.type == "download") R.string.download else R.string.upload)
            is TestingStatus.Finished -> if (status.type == "download") {
                // The gauge's speed at the moment the download finishes becomes the download
                // result, and the upload test starts only after that value is taken.
                downloadSpeed = viewModel.speed.value
                binding.txtNumberDownload.text = getString(R.string.download_mbps, downloadSpeed)
                viewModel.startUploadTest(baseUrl)
            } else {
                uploadSpeed = viewModel.speed.value
                binding.txtNumberUpload.text = getString(R.string.upload_mbps, uploadSpeed)
                // The results appear only once the fade-out of the test container ends, through
                // ShowResultsAnimatorCallback.
                YoYo.with(Techniques.FadeOutUp)
                    .duration(500)
                    .onEnd(ShowResultsAnimatorCallback(this))
                    .playOn(binding.testContainer)
            }
            is TestingStatus.Error -> binding.txtStatus.text = status.message
            TestingStatus.Canceled -> {}
        }
    }

    fun onGaugeFinished() = startTest()

    private fun startTest() {
        // A url without a host gives a null host, which orEmpty turns into an empty string for
        // startPing.
        viewModel.startPing(Uri.parse(args.server.url).host.orEmpty())
        viewModel.startDownloadTest(baseUrl)
    }

    fun restartTest() {
        downloadSet.clear()
        uploadSet.clear()
        binding.linechartStrength.invalidate()
        // The gauge is reset to zero before the new run so it does not start from the last upload
        // speed; the chart sets are cleared above for the same reason.
        viewModel.speed.value = 0.0
        startTest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so it is asked to cancel its running work when the
        // view goes.
        viewModel.cancel()
    }
}
