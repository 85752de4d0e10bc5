/*
 * Handles uncaught coroutine failures for one TestDownloader by setting the static
 * TestDownloader.failed flag. It then passes the exception's message to that downloader's listener
 * when both the message and the listener are non-null.
 */
package com.drameno.internetspeedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TestDownloaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final TestDownloader downloader;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The flag is static, so a failure here marks every TestDownloader as failed, not just
        // this one.
        TestDownloader.failed = true;

        String errorMessage = exception.getMessage();

        //noinspection ConstantConditions
        if (errorMessage != null && downloader.listener != null)
            downloader.listener.onError(errorMessage);
    }

    public TestDownloaderExceptionHandler(TestDownloader downloader) {
        super(CoroutineExceptionHandler.Key);
        this.downloader = downloader;
    }
}
