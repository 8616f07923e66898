/*
 * Applies an exchange update to the loaded list. InstrumentEventUpdater.applyMarketEvent receives
 * the current instruments and the action's data, and its result replaces only the instruments in
 * the success state's data. This is the same copy-and-replace path that the socket update reducer
 * uses.
 */
package bonds.reducer

import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import markets.mapping.InstrumentEventUpdater
import app.mvi.Reducer
import kotlin.reflect.KClass

class BondsSortReducer(
    private val mapper: InstrumentEventUpdater
) : Reducer<ScreenEvent.ExchangeUpdate, ScreenState.SuccessState, ScreenEvent, BrokerCommand> {

    override val actionClass: KClass<ScreenEvent.ExchangeUpdate> = ScreenEvent.ExchangeUpdate::class

    override suspend fun process(
        action: ScreenEvent.ExchangeUpdate,
        state: ScreenState.SuccessState
    ): Reducer.Result<ScreenState.SuccessState, ScreenEvent, BrokerCommand> {
        val newInstruments = mapper.applyMarketEvent(
            instruments = state.data.instruments,
            event = action.data
        )

        val updatedState = state.copy(
            data = state.data.copy(
                instruments = newInstruments
            )
        )
        // The follow-up is null, so only the state changes.
        return toResult(updatedState, null)
    }
}
