/*
 * Resolves SearchExploreViewModel through Koin and keeps it in the ViewModelStore of whichever
 * owner ownerProducer returns. The store holds what it creates, so later invokes against the same
 * owner get that stored view model back.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import searchviewmodel.SearchExploreViewModel

@OptIn(KoinInternalApi::class)
class MinoNixViewModelProvider(private val thisViewModel: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer is called anew on each invoke, so the owner it returns decides which store
        // and lifetime the view model has.
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras: CreationExtras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner.
        val koinScope = thisViewModel.getKoinScope()
        // parameters is passed through as a lambda and is not invoked here.
        return resolveViewModel(
            SearchExploreViewModel::class, viewModelStore, extras = extras, qualifier = qualifier,
            scope = koinScope, parameters = parameters
        )
    }
}
