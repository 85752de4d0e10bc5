package com.drameno.internetspeedtest.SpeedTestLib

import kotlinx.coroutines.CoroutineScope

// The start step always fails with a NullPointerException.
private suspend fun CoroutineScope.downloadTestStart(
    outer: DownloadTest?,
) {
    // Throws before any suspension point, so the coroutine never suspends here.
    throw NullPointerException()
}
