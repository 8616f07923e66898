/*
 * Obtains ProLandingRouter from the Koin scope of the supplied component, applying the optional
 * qualifier and parameters. Each invoke repeats the lookup, so reuse of one router depends on how
 * Koin defines it.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import prolanding.ProLandingRouter

class ProLandingRouterProvider(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ProLandingRouter>(0), () -> ProLandingRouter {
    override fun invoke(): ProLandingRouter =
        thisInject.getKoinScope().get(ProLandingRouter::class, qualifier, parameters)
}
