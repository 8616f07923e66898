/*
 * Handles a refresh-ad event by resetting the screen to loading and passing the same instrument id
 * on as a screen-load event.
 */
package lorlenia

import app.instrument.state2.InstrumentEvent
import app.instrument.state2.InstrumentUiState
import app.instrument.state2.OverviewEvent
import app.mvi.Reducer

class InitReducer: Reducer<InstrumentEvent.RefreshAdEvent, InstrumentUiState, InstrumentEvent, OverviewEvent> {

    override val actionClass = InstrumentEvent.RefreshAdEvent::class

    override suspend fun process(
        action: InstrumentEvent.RefreshAdEvent,
        state: InstrumentUiState,
    ): Reducer.Result<InstrumentUiState, InstrumentEvent, OverviewEvent> {
        // The incoming state is discarded, and the follow-up ScreenLoadEvent is the action type
        // that ScreenLoadReducer handles.
        return Reducer.Result(
            state = InstrumentUiState.LoadingState,
            action = InstrumentEvent.ScreenLoadEvent(instrumentId = action.instrumentId),
        )
    }
}
