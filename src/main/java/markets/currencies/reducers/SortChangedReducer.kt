/*
 * Handles Event.SocketUpdate on a loaded screen. The socket mapper applies the event's data to the
 * current instruments, and a copied Success state holds the result. Other state fields stay as
 * they were, and no follow-up event is emitted.
 */
package markets.currencies.reducers

import app.mvi.Reducer
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState
import markets.mapping.SocketUpdateMapper

class SortChangedReducer(
    private val mapper: SocketUpdateMapper,
) : Reducer<Event.SocketUpdate, UiState.Success, Event, Command> {
    override val actionClass = Event.SocketUpdate::class

    override suspend fun process(action: Event.SocketUpdate, state: UiState.Success): Reducer.Result<UiState.Success, Event, Command> {
        val updatedInstruments = mapper.applySocketEvents(state.data.instruments, action.data)

        val updatedList = state.data.copy(instruments = updatedInstruments)
        return state.copy(data = updatedList).toResult(null)
    }
}
