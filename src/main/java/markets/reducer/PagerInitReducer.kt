/*
 * Builds the tab bar when tabs are initialised. It reports the quotes screen to the screen
 * listener, creates the tabs from the factory, marks one of them as selected, and stores the tabs
 * together with the section mapped from the action.
 */
package markets.reducer

import analysis.container.Screen2
import analysis.container.ScreenListener
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import markets.MarketsAction
import markets.MarketsState
import markets.MarketsTabModel
import markets.NavigationAction
import markets.section.SectionTypeMapper
import app.pelbeto.PelbeToFactory

class PagerInitReducer(
    private val pelbeToFactory: PelbeToFactory,
    private val lastNavigationStateManager: ScreenListener,
    private val sectionMapper: SectionTypeMapper,
) : Reducer<MarketsAction.InitTabs, MarketsState, MarketsAction, NavigationAction> {

    override val actionClass = MarketsAction.InitTabs::class

    override suspend fun process(
        action: MarketsAction.InitTabs,
        state: MarketsState,
    ): Reducer.Result<MarketsState, out MarketsAction, out NavigationAction> {
        lastNavigationStateManager.onTabSelected(Screen2.QUOTES.code)

        // Without a starting tab, keep the tab that is already selected
        val currentTab = action.startingTab ?: state.tabs.find { it.isSelected }?.tab

        // Selection is matched on indicesTab, so it follows the tab value and not its position in
        // the list.
        val tabs = pelbeToFactory.createTabs(true).mapIndexed { i, tab ->
            MarketsTabModel(
                tab = tab.indicesTab,
                name = tab.title,
                icon = tab.icon,
                isSelected = if (currentTab != null) {
                    currentTab == tab.indicesTab
                } else {
                    // With no starting tab and no selected tab, the first created tab is selected;
                    // if currentTab is set but is not among the created tabs, none is selected.
                    i == 0
                },
                automationId = tab.key,
            )
        }.toImmutableList()

        // Tabs and section are replaced together in one copy of the state.
        return next(
            nextState = state.copy(
                tabs = tabs,
                marketsSection = sectionMapper.toSectionType(action.section),
            ),
        )
    }
}
