/*
 * Handles a reload by switching to Loading and chaining a ScreenLoad action for the same
 * instrument, which performs the actual fetch.
 */
package instrument.components.reducer

import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.Reducer

class LoadingReducer : Reducer<InstrumentViewEvent.Reload, InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?> {

    override val actionClass = InstrumentViewEvent.Reload::class

    /**
     * Works from any state and discards whatever was shown before.
     */
    override suspend fun process(action: InstrumentViewEvent.Reload, state: InstrumentState) = next(
        nextState = InstrumentState.Loading,
        nextAction = InstrumentViewEvent.ScreenLoad(action.instrumentId)
    )
}
