/*
 * Each invoke fetches the Koin scope of the held ComponentCallbacks and resolves va.a_2 from it,
 * using the stored qualifier and parameter supplier; null for either means Koin's default.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import va.a_2

class MinoNixInjectDefault13(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> a_2 {
    override fun invoke(): a_2 = callbacks.getKoinScope()
        .get(a_2::class, qualifier, parameters)
}
