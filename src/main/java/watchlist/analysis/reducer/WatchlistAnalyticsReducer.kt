/*
 * Handles ScreenEvent.FairValueClicked by returning the state unchanged with
 * NavigationEffect.OpenFairValue carrying the action's data, so the navigation target receives
 * whatever payload the click held; it accepts any ScreenState.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class WatchlistAnalyticsReducer :
    Reducer<ScreenEvent.FairValueClicked, ScreenState, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.FairValueClicked::class

    override suspend fun process(
        action: ScreenEvent.FairValueClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, NavigationEffect> = Reducer.Result(
        state,
        event = NavigationEffect.OpenFairValue(
            action.data
        )
    )

}
