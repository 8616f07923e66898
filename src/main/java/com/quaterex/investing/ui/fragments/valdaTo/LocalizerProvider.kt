/*
 * Resolves a Localizer from Koin on every call. Each call uses the scope of the held component
 * together with the stored qualifier and parameter factory.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.content.ComponentCallbacks
import localization.Localizer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class LocalizerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?): () -> Localizer {

    @Override
    override fun invoke(): Localizer {
        // The scope is fetched fresh on each invocation, so nothing is cached here.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(Localizer::class, qualifier, parameters)
    }
}
