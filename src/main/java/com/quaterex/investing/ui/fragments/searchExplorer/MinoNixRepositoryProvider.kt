/*
 * Looks up SearchExploreRepository in the Koin scope of the given component, passing the optional
 * qualifier and parameters. The lookup runs again on every invoke, so instance reuse comes from
 * the Koin definition, not from this class.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import searchdata.SearchExploreRepository

class MinoNixRepositoryProvider(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<SearchExploreRepository>(0), () -> SearchExploreRepository {
    override fun invoke(): SearchExploreRepository =
        thisInject.getKoinScope().get(SearchExploreRepository::class, qualifier, parameters)
}
