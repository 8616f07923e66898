/*
 * Handles ScreenEvent.InstrumentClicked by keeping the state unchanged and emitting
 * NavigationEffect.OpenInstrument with the clicked id; it accepts any ScreenState, so a click is
 * forwarded regardless of load status.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class SelectItemReducer :
    Reducer<ScreenEvent.InstrumentClicked, ScreenState, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.InstrumentClicked::class

    override suspend fun process(
        action: ScreenEvent.InstrumentClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, NavigationEffect> = Reducer.Result(
        state,
        event = NavigationEffect.OpenInstrument(
            action.id
        )
    )
}
