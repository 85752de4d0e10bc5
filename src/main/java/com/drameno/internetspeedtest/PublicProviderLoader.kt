/*
 * Runs the provider request flow to completion and leaves its outcome in the shared holder.
 * Success stores the parsed provider, while a failed status or an upstream exception stores null.
 */
package com.drameno.internetspeedtest

import com.drameno.internetspeedtest.models.STProvider
import com.drameno.internetspeedtest.repository.SpeedTestRepository
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref

internal class PublicProviderLoader(
    private val repo: SpeedTestRepository,
    private val provider: Ref.ObjectRef<STProvider?>,
) {
    suspend operator fun invoke(): STProvider? {
        repo.getProvider()
            .catch { cause -> PublicProviderResetHandler(provider).handle(cause) }
            .collect(PublicProviderResultCollector(provider))
        // Returns the holder's value, so the caller gets either the parsed provider or null.
        return provider.element
    }
}
