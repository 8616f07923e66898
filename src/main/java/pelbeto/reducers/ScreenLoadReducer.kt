/*
 * Handles ScreenLoadAction by logging the screen view with its entry point, building the tab list
 * from the factory and putting that list into state with no event.
 */
package pelbeto.reducers

import app.analytics19.MarketsTabTracker
import app.utils.ListUtils
import app.pelbeto.PelbeToFactory
import app.mvi.Reducer
import app.mvi.Reducer.Result
import galraro.NavigationEvent
import galraro.TabAction
import galraro.TabOrderState

class ScreenLoadReducer(
    private val pelbeToFactory: PelbeToFactory,
    private val analytics: MarketsTabTracker
) :
    Reducer<TabAction.ScreenLoadAction, TabOrderState, TabAction, NavigationEvent> {

    override val actionClass = TabAction.ScreenLoadAction::class

    override suspend fun process(
        action: TabAction.ScreenLoadAction,
        state: TabOrderState
    ): Result<TabOrderState, TabAction, NavigationEvent> {
        analytics.trackScreenView(action.entryPoint)
        val tabs = ListUtils.toImmutableList(pelbeToFactory.createTabs(false))
        // originalTabs and tabs start as the same list, and TabItemMoveReducer replaces only tabs
        // with new copies, so originalTabs keeps the order as it was loaded.
        return toResult(
            state.copy(
                originalTabs = tabs,
                tabs = tabs,
            ),
            null
        )
    }
}
