/*
 * Returns the AnalyticsTracker from the component's Koin scope, using the optional qualifier and
 * parameters. Each invoke repeats the lookup, so whether calls share an instance depends on how
 * Koin defines the type.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsProvider(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<AnalyticsTracker>(0), () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker =
        thisInject.getKoinScope().get(AnalyticsTracker::class, qualifier, parameters)
}
