/*
 * Acts as a bound reference to MainListStateHandler.onMainListStateUpdate: each LazyListStateData
 * passed in goes unchanged to the handler given at construction.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import ed.LazyListStateData
import h60.MainListStateHandler

// Function reference to MainListStateHandler.onMainListStateUpdate
internal class MinoNixListItems1(
    private val receiver: MainListStateHandler,
) : Function1<LazyListStateData, Unit> {
    override fun invoke(data: LazyListStateData) {
        receiver.onMainListStateUpdate(data)
    }
}
