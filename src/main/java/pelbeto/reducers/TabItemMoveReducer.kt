/*
 * Handles TabItemMoveAction by exchanging two tab positions in a copy of the list and emitting no
 * event.
 */
package pelbeto.reducers

import app.utils.ListUtils
import app.mvi.Reducer
import app.mvi.Reducer.Result
import galraro.NavigationEvent
import galraro.TabAction
import galraro.TabOrderState

class TabItemMoveReducer : Reducer<TabAction.TabItemMoveAction, TabOrderState, TabAction, NavigationEvent> {
    override val actionClass = TabAction.TabItemMoveAction::class

    override suspend fun process(
        action: TabAction.TabItemMoveAction,
        state: TabOrderState
    ): Result<TabOrderState, TabAction, NavigationEvent> {
        val newList = state.tabs.toMutableList()
        // This swaps rather than moves, so from 0 to 2 turns [A, B, C, D] into [C, B, A, D]; an
        // index outside the list makes Collections.swap throw IndexOutOfBoundsException.
        java.util.Collections.swap(newList, action.fromIndex, action.toIndex)
        return toResult(
            state.copy(tabs = ListUtils.toImmutableList(newList)),
            null
        )
    }
}
