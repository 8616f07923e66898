/*
 * Supplies the FairValueViewModel shared with an enclosing WatchlistAnalysisFragment. Its invoke
 * method locates that parent through ParentFragmentLookup, then asks the same helper for the view
 * model using the stored qualifier and parameters.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import app.viewmodels.FairValueViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import sharedviewmodel.ParentFragmentLookup

class SharedParentViewModelStore(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        // Only the direct parent fragment and the expected parent class are handed to find. A null
        // result throws InvalidSharedParentFragmentNameException carrying
        // WatchlistAnalysisFragment's class name.
        val parent = ParentFragmentLookup.find(
            fragment.parentFragment,
            WatchlistAnalysisFragment::class,
        ) ?: throw InvalidSharedParentFragmentNameException(WatchlistAnalysisFragment::class.java.name)
        return ParentFragmentLookup.getViewModelStore(fragment, parent, FairValueViewModel::class, qualifier, parameters)
    }
}
