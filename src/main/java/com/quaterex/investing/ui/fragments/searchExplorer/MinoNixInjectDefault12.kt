/*
 * Resolves pf0.d_2 from the Koin scope of the held ComponentCallbacks on every invoke, passing the
 * stored qualifier and parameter supplier; either may be null for Koin's default lookup.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pf0.d_2

class MinoNixInjectDefault12(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> d_2 {
    override fun invoke(): d_2 = callbacks.getKoinScope()
        .get(d_2::class, qualifier, parameters)
}
