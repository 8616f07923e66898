/*
 * Collects navigation actions from a flow and hands each one, in arrival order, to the fragment's
 * handleNavigationAction. Emit finishes only after that call returns, so the next action waits.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import kotlinx.coroutines.flow.FlowCollector
import o60.ExplorerNavigationActions

// Forwards collected navigation actions to the fragment
internal class NavigationActionCollector(
    private val fragment: MinoNixFragment,
) : FlowCollector<ExplorerNavigationActions> {
    override suspend fun emit(value: ExplorerNavigationActions) {
        fragment.handleNavigationAction(action = value)
    }
}
