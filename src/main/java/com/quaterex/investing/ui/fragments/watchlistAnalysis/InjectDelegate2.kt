/*
 * Resolves a ProLandingRouter from the given component's Koin scope whenever it is invoked.
 * Because it is a zero-argument function, it fits a lazy injection delegate.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import router.ProLandingRouter

class InjectDelegate2(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ProLandingRouter>(0), () -> ProLandingRouter {
    override fun invoke(): ProLandingRouter {
        // The stored qualifier and the optional parameters factory are passed straight to the
        // scope lookup.
        return component.getKoinScope().get(ProLandingRouter::class, qualifier, parameters)
    }
}
