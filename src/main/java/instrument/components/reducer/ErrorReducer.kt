/*
 * Turns an instrument click into a navigation event that opens that instrument, leaving the state
 * untouched, and accepts any InstrumentState.
 */
package instrument.components.reducer

import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.Reducer

class ErrorReducer : Reducer<InstrumentViewEvent.InstrumentClicked, InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?> {

    override val actionClass = InstrumentViewEvent.InstrumentClicked::class

    /**
     * Builds the Result directly so it carries the OpenInstrument event alongside the unchanged
     * state.
     */
    override suspend fun process(action: InstrumentViewEvent.InstrumentClicked, state: InstrumentState) = Reducer.Result<InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?>(
        state = state,
        event = InstrumentNavigationEvent.OpenInstrument(action.instrumentId)
    )
}
