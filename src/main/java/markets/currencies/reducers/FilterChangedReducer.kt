/*
 * Handles Event.ResetBackground on a loaded screen. The resetter rebuilds the instrument list for
 * the event's instrument id, and the reducer returns a copy of the Success state holding that
 * list, with no follow-up event.
 */
package markets.currencies.reducers

import app.mvi.Reducer
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState
import markets.mapping.InstrumentSelectionResetter

class FilterChangedReducer(
    private val mapper: InstrumentSelectionResetter,
) : Reducer<Event.ResetBackground, UiState.Success, Event, Command> {
    override val actionClass = Event.ResetBackground::class

    override suspend fun process(action: Event.ResetBackground, state: UiState.Success): Reducer.Result<UiState.Success, Event, Command> {
        val updatedInstruments = mapper.resetInstrument(state.data.instruments, action.instrumentId)

        val updatedList = state.data.copy(instruments = updatedInstruments)
        return state.copy(data = updatedList).toResult(null)
    }
}
