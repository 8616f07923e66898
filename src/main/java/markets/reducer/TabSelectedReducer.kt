/*
 * Moves the selection marker to the tab named in a tab-change action and leaves every other tab
 * field as it was.
 */
package markets.reducer

import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import markets.MarketsAction
import markets.MarketsState
import markets.MarketsTabModel
import markets.NavigationAction

class TabSelectedReducer : Reducer<MarketsAction.TabChanged, MarketsState, MarketsAction, NavigationAction> {

    override val actionClass = MarketsAction.TabChanged::class

    override suspend fun process(
        action: MarketsAction.TabChanged,
        state: MarketsState,
    ): Reducer.Result<MarketsState, out MarketsAction, out NavigationAction> {
        // Each tab is rebuilt, so the tabs equal to action.tab become selected and all others
        // unselected; a tab that is not in the list leaves none selected.
        val updatedTabs = state.tabs.map {
            MarketsTabModel(
                tab = it.tab,
                name = it.name,
                icon = it.icon,
                isSelected = it.tab == action.tab,
                automationId = it.automationId,
            )
        }.toImmutableList()

        // All other state fields are carried over unchanged.
        return next(
            nextState = state.copy(
                tabs = updatedTabs,
            ),
        )
    }
}
