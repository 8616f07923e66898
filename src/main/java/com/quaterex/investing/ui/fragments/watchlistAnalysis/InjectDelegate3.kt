/*
 * Fetches a FairValueService from the Koin scope of the wrapped component on every invoke call. It
 * acts as a zero-argument supplier for deferred injection.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pelravex.fairvalue.FairValueService

class InjectDelegate3(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<FairValueService>(0), () -> FairValueService {
    override fun invoke(): FairValueService {
        // A null qualifier or a null parameters factory is forwarded as is to the scope's get
        // call.
        return component.getKoinScope().get(FairValueService::class, qualifier, parameters)
    }
}
