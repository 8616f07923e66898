/*
 * Handles Event.ExchangeUpdate on a loaded screen. The event updater applies the event's data to
 * the current instruments, and the result replaces the list in a copied Success state. Only the
 * instruments field changes, and no follow-up event is emitted.
 */
package markets.currencies.reducers

import app.mvi.Reducer
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState
import markets.mapping.InstrumentEventUpdater

class ItemSelectedReducer(
    private val mapper: InstrumentEventUpdater,
) : Reducer<Event.ExchangeUpdate, UiState.Success, Event, Command> {
    override val actionClass = Event.ExchangeUpdate::class

    override suspend fun process(action: Event.ExchangeUpdate, state: UiState.Success): Reducer.Result<UiState.Success, Event, Command> {
        val updatedInstruments = mapper.applyMarketEvent(
            instruments = state.data.instruments,
            event = action.data,
        )

        val updatedList = state.data.copy(instruments = updatedInstruments)

        return state.copy(data = updatedList).toResult(null)
    }
}
