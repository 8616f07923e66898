/*
 * A single shared supplier that returns Koin parameters holding one Boolean, false, building a new
 * holder on each call.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object TopGalroZaViewModelParameters : Lambda<ParametersHolder>(0), () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(false)
}
