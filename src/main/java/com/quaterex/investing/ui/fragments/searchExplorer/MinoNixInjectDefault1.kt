/*
 * Resolves mc.i_2 from the Koin scope of the held ComponentCallbacks on every invoke, passing the
 * stored qualifier and parameter supplier; either may be null for Koin's default lookup.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import mc.i_2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MinoNixInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> i_2 {
    override fun invoke(): i_2 = callbacks.getKoinScope()
        .get(i_2::class, qualifier, parameters)
}
