package com.drameno.internetspeedtest.SpeedTestLib

import kotlinx.coroutines.c0_2

// The start step always fails with a NullPointerException.
private suspend fun c0_2.downloadTestStart2(
    outer: DownloadTest?,
) {
    // Throws before any suspension point, so the coroutine never suspends here.
    throw NullPointerException()
}
