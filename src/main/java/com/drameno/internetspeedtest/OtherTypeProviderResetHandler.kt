/*
 * Clears the shared provider holder when the provider request fails upstream, leaving callers a
 * null provider.
 */
package com.drameno.internetspeedtest

import com.drameno.internetspeedtest.models.STProvider
import kotlin.jvm.internal.Ref

internal class OtherTypeProviderResetHandler(private val provider: Ref.ObjectRef<STProvider?>) {
    fun handle(cause: Throwable) {
        provider.element = null
    }
}
