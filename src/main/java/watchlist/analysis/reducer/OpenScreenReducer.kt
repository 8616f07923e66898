/*
 * Turns ScreenEvent.Reload into ScreenState.Loading plus a ScreenEvent.ScreenLoad with the same
 * watchlistId, the event that ScreenLoadReducer acts on to fetch the analysis.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class OpenScreenReducer :
    Reducer<ScreenEvent.Reload, ScreenState, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.Reload::class

    override suspend fun process(
        action: ScreenEvent.Reload,
        state: ScreenState
    ) = result(
        ScreenState.Loading,
        ScreenEvent.ScreenLoad(action.watchlistId)
    )
}
