/*
 * Resolves pb.a_2 on each invoke by fetching the Koin scope of the held ComponentCallbacks at call
 * time, then passing the stored qualifier and parameter supplier, either possibly null.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pb.a_2

class MinoNixInjectDefault14(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> a_2 {
    override fun invoke(): a_2 = callbacks.getKoinScope()
        .get(a_2::class, qualifier, parameters)
}
