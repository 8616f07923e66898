/*
 * Handles ExchangeUpdate on a Success state by passing the current instrument list and the event's
 * data to the updater and storing the list it returns.
 */
package belvavo

import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import kotlin.reflect.KClass
import markets.mapping.InstrumentEventUpdater

class UpdateReducer(private val mapper: InstrumentEventUpdater) :
    Reducer<GalvaLixEvent.ExchangeUpdate, GalvaLixViewState.Success, GalvaLixEvent, GalvaLixCommand> {

    override val actionClass: KClass<GalvaLixEvent.ExchangeUpdate>
        get() = GalvaLixEvent.ExchangeUpdate::class

    override suspend fun process(
        action: GalvaLixEvent.ExchangeUpdate, state: GalvaLixViewState.Success
    ): Reducer.Result<GalvaLixViewState.Success, GalvaLixEvent, GalvaLixCommand> {
        // The nested copy calls change only instruments inside data, keep every other field of
        // state and data, and attach no follow-up event.
        return state.copy(
            data = state.data.copy(instruments = mapper.applyMarketEvent(state.data.instruments, action.data))
        ).toResult(null)
    }
}
