/*
 * Turns an instrument click into a one-off open-instrument event that carries the clicked id.
 */
package markets.popular.reducer

import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import kotlin.reflect.KClass

class ItemClickReducer : Reducer<ScreenEvent.InstrumentClicked, LoadState, ScreenEvent, InstrumentEvent> {
    override val actionClass: KClass<ScreenEvent.InstrumentClicked> = ScreenEvent.InstrumentClicked::class



    override suspend fun process(
        action: ScreenEvent.InstrumentClicked,
        state: LoadState
    ): Reducer.Result<LoadState, ScreenEvent, InstrumentEvent> {
        // State is passed through unchanged, so a click in any load stage still emits the event.
        return Reducer.Result(state = state, event = InstrumentEvent.OpenInstrument(action.instrumentId))
    }
}
