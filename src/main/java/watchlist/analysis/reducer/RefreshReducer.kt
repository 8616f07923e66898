/*
 * Answers ScreenEvent.GoBack by leaving the state as it is and emitting NavigationEffect.GoBack;
 * it accepts any ScreenState, so it applies whether the screen is loading, loaded or in error.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class RefreshReducer : Reducer<ScreenEvent.GoBack, ScreenState, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.GoBack::class

    override suspend fun process(
        action: ScreenEvent.GoBack,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, NavigationEffect> = Reducer.Result(
        state,
        event = NavigationEffect.GoBack
    )
}
