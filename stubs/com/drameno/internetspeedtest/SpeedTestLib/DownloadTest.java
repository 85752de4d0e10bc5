package com.drameno.internetspeedtest.SpeedTestLib;

/** Stand-in for the download test type that the R8-merged DownloadTestStart names as a parameter type. */
public final class DownloadTest {
}
