/*
 * Resolves a90.a_2 on each invoke by fetching the Koin scope of the held ComponentCallbacks at
 * call time, then passing the stored qualifier and parameter supplier, either possibly null.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import a90.a_2
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MinoNixInjectDefault3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> a_2 {
    override fun invoke(): a_2 = callbacks.getKoinScope()
        .get(a_2::class, qualifier, parameters)
}
