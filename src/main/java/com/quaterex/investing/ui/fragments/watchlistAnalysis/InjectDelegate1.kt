/*
 * Resolves a PriceFormatter from the Koin scope of the given component each time it is invoked. It
 * is a zero-argument function that can serve as a lazy injection initializer.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import android.content.ComponentCallbacks
import formatting.PriceFormatter
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDelegate1(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<PriceFormatter>(0), () -> PriceFormatter {
    override fun invoke(): PriceFormatter {
        // The qualifier and the parameters factory may be null, and both are forwarded to Koin
        // unchanged.
        return component.getKoinScope().get(PriceFormatter::class, qualifier, parameters)
    }
}
