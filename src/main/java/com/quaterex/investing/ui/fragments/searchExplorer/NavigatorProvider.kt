/*
 * Fetches ScreenNavigator from the component's Koin scope with the given qualifier and parameters.
 * Every invoke performs a fresh lookup, so whether it returns the same navigator depends on the
 * Koin definition.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import navigation.ScreenNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigatorProvider(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ScreenNavigator>(0), () -> ScreenNavigator {
    override fun invoke(): ScreenNavigator =
        thisInject.getKoinScope().get(ScreenNavigator::class, qualifier, parameters)
}
