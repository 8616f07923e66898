/*
 * Replaces the tabs with the list carried by a reload action. The previously selected tab stays
 * selected if it is still present, and the first tab is selected when nothing was selected before.
 */
package markets.reducer

import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import markets.MarketsAction
import markets.MarketsState
import markets.MarketsTabModel
import markets.NavigationAction

class TabsUpdateReducer : Reducer<MarketsAction.ReloadTabs, MarketsState, MarketsAction, NavigationAction> {

    override val actionClass = MarketsAction.ReloadTabs::class

    override suspend fun process(
        action: MarketsAction.ReloadTabs,
        state: MarketsState,
    ): Reducer.Result<MarketsState, out MarketsAction, out NavigationAction> {
        val currentTab = state.tabs.find { it.isSelected }?.tab
        val tabs = action.tabs.mapIndexed { i, tab ->
            MarketsTabModel(
                tab = tab.indicesTab,
                name = tab.title,
                icon = tab.icon,
                automationId = tab.key,
                isSelected = if (currentTab != null) {
                    currentTab == tab.indicesTab
                } else {
                    i == 0
                },
            )
        }.toImmutableList()

        // The rebuilt list is compared with the current one; when they are equal the existing
        // state object is passed on, otherwise a copy with the new tabs.
        return if (state.tabs != tabs) {
            next(
                nextState = state.copy(
                    tabs = tabs,
                ),
            )
        } else {
            next(nextState = state)
        }
    }
}
