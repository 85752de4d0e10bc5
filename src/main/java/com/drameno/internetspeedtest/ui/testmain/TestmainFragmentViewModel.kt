/*
 * Runs an internet speed test for a screen by starting ping, download and upload runs on the IO
 * dispatcher in viewModelScope. Their listener callbacks write into shared state flows
 * (testingStatus, speed, ping, jitter) and into chart-entry LiveData that observers read. Timeout
 * and connection type arrive from settings flows into plain vars and are copied into each test's
 * config when that test starts, so a test uses whatever values had arrived by then. cancel marks
 * the status Canceled, sets the failed flags on the downloader and uploader types and drops their
 * listeners, and onCleared calls it.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.drameno.internetspeedtest.Ping
import com.drameno.internetspeedtest.TestDownloader
import com.drameno.internetspeedtest.TestUploader
import com.drameno.internetspeedtest.helpers.SettingsHelper
import com.drameno.internetspeedtest.models.TestingStatus

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import com.github.mikephil.charting.data.Entry

class TestmainFragmentViewModel(mContext: Application) : AndroidViewModel(mContext) {

    val settingsHelper = SettingsHelper(mContext)

    val testingStatus by lazy { MutableStateFlow<TestingStatus>(TestingStatus.Testing(false, "")) }
    val speed by lazy { MutableStateFlow(0.0) }

    var downloader: TestDownloader? = null
    var uploader: TestUploader? = null

    var timeout = 12
    /**
     * Chooses thread counts in both tests; the value 1 gives a single thread for download and for
     * upload.
     */
    var connectionType = SettingsHelper.defaultConnections

    val downloadEntry by lazy { MutableLiveData<Entry>() }
    val uploadEntry by lazy { MutableLiveData<Entry>() }

    val ping by lazy { MutableStateFlow(0) }
    val jitter by lazy { MutableStateFlow(0) }

    /**
     * Keeps connectionType updated for as long as viewModelScope lives, so later tests see later
     * settings.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            settingsHelper.connectionsFlow.collect {
                connectionType = it
            }
        }
    }

    private val localErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A throwable whose message is null leaves testingStatus unchanged.
            exception.message?.let { testingStatus.value = TestingStatus.Error(it) }
        }
    }

    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let { testingStatus.value = TestingStatus.Error(it) }
        }
    }

    /**
     * Status is set before the flags, so observers see Canceled even if a test reports later.
     */
    fun cancel(){
        testingStatus.value = TestingStatus.Canceled
        // The failed flags are set through the type names, not through the current instances.
        TestUploader.failed = true
        // Clearing the listener fields means callbacks routed through them no longer reach this
        // view model's flows.
        uploader?.listener = null
        TestDownloader.failed = true
        downloader?.listener = null
    }

    /**
     * Each call launches another collector, and the new timeout only affects tests started after
     * it has been emitted.
     */
    fun observeTimeout() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsHelper.timeoutFlow.collect { duration ->
                timeout = duration
            }
        }
    }


    fun startDownloadTest(downloadURL: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts null before the run starts, so observers get an empty value ahead of the new
            // run's points.
            downloadEntry.postValue(null)
            val downloadConfig = TestDownloader.DownloaderConfig(downloadURL)
            downloadConfig.listener = object : TestDownloader.DownloadListener {
                override fun onStart() {
                    testingStatus.value = TestingStatus.Testing(true, "download")
                }

                override fun onError(msg: String) {
                    testingStatus.value = TestingStatus.Error(msg)
                }

                override fun onFinish() {
                    testingStatus.value = TestingStatus.Finished("download")
                }

                override fun onProgress(dlSpeed: Double, time: Double) {
                    speed.value = dlSpeed
                    downloadEntry.postValue(null)
                    // Time is scaled by 1000 for the x value, so a time of 1.5 gives x 1500 with
                    // the current speed as y.
                    downloadEntry.postValue(Entry((time * 1000).toFloat(), dlSpeed.toFloat()))
                }

            }
            downloadConfig.timeLimit = timeout
            // Type 1 gives one thread, and every other value gives four.
            downloadConfig.threadCount = if (connectionType == 1) 1 else 4
            this@TestmainFragmentViewModel.downloader = TestDownloader(downloadConfig)
            this@TestmainFragmentViewModel.downloader?.start()
        }
    }


    fun startUploadTest(host: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits two seconds before building the upload config, so timeout and connectionType
            // are read after that pause.
            delay(2000L)
            val list = mutableListOf<Entry>()
            // The host is concatenated as is, so it must already end with the path separator.
            val url = host + "upload.php"
            val uploadConfig = TestUploader.UploaderConfig(url)
            uploadConfig.listener = object : TestUploader.UploadListener {
                override fun onStart() {
                    testingStatus.value = TestingStatus.Testing(true, "upload")
                }

                override fun onError(msg: String) {
                    testingStatus.value = TestingStatus.Error(msg)
                }

                override fun onFinish() {
                    testingStatus.value = TestingStatus.Finished("upload")
                }

                override fun onProgress(ulSpeed: Double, time: Double) {
                    speed.value = ulSpeed
                    uploadEntry.postValue(null)
                    uploadEntry.postValue(Entry((time * 1000).toFloat(), ulSpeed.toFloat()))
                }
            }
            uploadConfig.timeLimit = timeout
            // Types 1 and 2 map to 1 and 4 threads, and type 3 and every other value map to 10.
            uploadConfig.threadCount = when (connectionType) {
                1 -> 1
                2 -> 4
                3 -> 10
                else -> 10
            }
            this@TestmainFragmentViewModel.uploader = TestUploader(uploadConfig)
            this@TestmainFragmentViewModel.uploader?.start()
        }
    }

    /**
     * Only the average RTT and jitter are kept; the error, start and reply callbacks do nothing.
     */
    fun startPing(host: String){
        viewModelScope.launch(Dispatchers.IO) {
            val pingConfig = Ping.PingOptions(host)
            pingConfig.listener = object : Ping.PingListener{
                override fun onError(msg: String) {}

                override fun onStart() {}

                override fun onReply() {}

                override fun onAverageRtt(avgRtt: Double) {
                    // The RTT is truncated toward zero, so 23.8 becomes 23.
                    ping.value = avgRtt.toInt()
                }

                override fun onJitter(jitterValue: Int) {
                    jitter.value = jitterValue
                }

            }
            val pingTest = Ping(pingConfig)
            pingTest.start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the view model runs cancel, which leaves testingStatus at Canceled.
        cancel()
    }
}
