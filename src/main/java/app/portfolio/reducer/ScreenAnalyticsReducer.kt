/*
 * Records a screen-open event on each ScreenLoad, then starts the data load by queuing
 * InitScreenData and leaves state unchanged.
 */
package app.portfolio.reducer

import app.mvi.Reducer
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState
import melderia.DefaultPortfolioTracker

internal class ScreenAnalyticsReducer(
    private val screenAnalytics: DefaultPortfolioTracker
) : Reducer<PortfolioAction.ScreenLoad, PortfolioState, PortfolioAction, PortfolioEffect> {

    override val actionClass = PortfolioAction.ScreenLoad::class

    override suspend fun process(
        action: PortfolioAction.ScreenLoad,
        state: PortfolioState
    ): Reducer.Result<PortfolioState, PortfolioAction, PortfolioEffect> {
        // Tracking runs before the result is returned, so the open event is recorded ahead of the
        // queued data load.
        screenAnalytics.trackOpen()
        return withState(state, next = PortfolioAction.InitScreenData)
    }
}
