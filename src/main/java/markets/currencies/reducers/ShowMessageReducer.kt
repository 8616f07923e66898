/*
 * On Event.InstrumentClicked, leaves the state untouched and emits Command.OpenInstrument with the
 * clicked instrument id. It accepts any UiState, not only Success.
 */
package markets.currencies.reducers

import app.mvi.Reducer
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState

class ShowMessageReducer : Reducer<Event.InstrumentClicked, UiState, Event, Command> {
    override val actionClass = Event.InstrumentClicked::class

    override suspend fun process(action: Event.InstrumentClicked, state: UiState): Reducer.Result<UiState, Event, Command> =
        Reducer.Result(
            state = state,
            event = Command.OpenInstrument(action.instrumentId),
        )
}
