/*
 * Handles ScreenEvent.UnlockClicked by recording an analytics tap through
 * WatchlistAnalyticsTracker, then returning the current state untouched together with the
 * NavigationEffect.OpenProLp navigation effect.
 */
package watchlist.analysis.reducer

import app.analytics22.WatchlistAnalyticsTracker
import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class AnalyticsReducer(
    private val analytics: WatchlistAnalyticsTracker
) :
    Reducer<ScreenEvent.UnlockClicked, ScreenState, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.UnlockClicked::class

    override suspend fun process(
        action: ScreenEvent.UnlockClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, NavigationEffect> = analytics.trackWatchlistAnalysisTap().let {
            // The Result is built only after trackWatchlistAnalysisTap returns, because let runs
            // its block on that call's return value.
            Reducer.Result(
                state,
                event = NavigationEffect.OpenProLp
            )
        }
}
