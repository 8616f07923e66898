/*
 * Suspends, feeding each value from viewModel.V() to an InitObserversFlowCollector bound to this
 * fragment.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

suspend fun MinoNixFragment.collectViewModelFlow() = viewModel.V()
    .collect(InitObserversFlowCollector(this@collectViewModelFlow))
