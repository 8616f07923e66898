/*
 * Resolves nd0.k_2 on each invoke by fetching the Koin scope of the held ComponentCallbacks at
 * call time, then passing the stored qualifier and parameter supplier, either possibly null.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import nd0.k_2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MinoNixInjectDefault10(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> k_2 {
    override fun invoke(): k_2 = callbacks.getKoinScope()
        .get(k_2::class, qualifier, parameters)
}
