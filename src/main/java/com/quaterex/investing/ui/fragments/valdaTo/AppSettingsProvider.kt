/*
 * Resolves AppSettings from Koin on every call. Each call takes the scope bound to the held
 * component and applies the stored qualifier and parameter factory.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.content.ComponentCallbacks
import app.core.AppSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AppSettingsProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?): () -> AppSettings {

    @Override
    override fun invoke(): AppSettings {
        // The scope is looked up on each invocation and is not cached between calls.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(AppSettings::class, qualifier, parameters)
    }
}
