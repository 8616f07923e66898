/*
 * Launches collection and reset as separate coroutines, so resetViewModel does not wait for
 * collectViewModelFlow to finish.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MinoNixFragment.initObserversLaunches(scope: CoroutineScope) {
    scope.launch { collectViewModelFlow() }
    scope.launch { resetViewModel() }
}
