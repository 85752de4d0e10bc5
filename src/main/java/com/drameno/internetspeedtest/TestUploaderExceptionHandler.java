/*
 * Handles uncaught coroutine failures for one TestUploader by setting the static
 * TestUploader.failed flag. It then passes the exception's message to that uploader's listener
 * when both the message and the listener are non-null.
 */
package com.drameno.internetspeedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TestUploaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final TestUploader uploader;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The flag is static, so one failure marks every TestUploader as failed, not just this
        // uploader.
        TestUploader.failed = true;

        String errorMessage = exception.getMessage();

        //noinspection ConstantConditions
        if (errorMessage != null && uploader.listener != null)
            uploader.listener.onError(errorMessage);
    }

    public TestUploaderExceptionHandler(TestUploader uploader) {
        super(CoroutineExceptionHandler.Key);
        this.uploader = uploader;
    }
}
