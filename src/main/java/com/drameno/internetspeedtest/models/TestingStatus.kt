package com.drameno.internetspeedtest.models

/**
 * State of a speed-test run; type is "download" or "upload".
 */
sealed class TestingStatus {
    data class Testing(val isTesting: Boolean, val type: String) : TestingStatus()
    data class Finished(val type: String) : TestingStatus()
    data class Error(val message: String) : TestingStatus()
    object Canceled : TestingStatus()
}
