/*
 * Each invoke fetches the Koin scope of the held ComponentCallbacks and resolves jb.d_2 from it,
 * using the stored qualifier and parameter supplier; null for either means Koin's default.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import jb.d_2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MinoNixInjectDefault2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> d_2 {
    override fun invoke(): d_2 = callbacks.getKoinScope()
        .get(d_2::class, qualifier, parameters)
}
