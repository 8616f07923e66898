/*
 * Applies a socket update to the loaded instruments. SocketUpdateMapper merges the action's data
 * into the current list, and only the instruments field of the success state's data is replaced
 * through nested copies, so every other field is kept.
 */
package bonds.reducer

import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import markets.mapping.SocketUpdateMapper
import app.mvi.Reducer
import kotlin.reflect.KClass

class BondsFilterReducer(
    private val mapper: SocketUpdateMapper
) : Reducer<ScreenEvent.SocketUpdate, ScreenState.SuccessState, ScreenEvent, BrokerCommand> {

    override val actionClass: KClass<ScreenEvent.SocketUpdate> = ScreenEvent.SocketUpdate::class

    override suspend fun process(
        action: ScreenEvent.SocketUpdate,
        state: ScreenState.SuccessState
    ): Reducer.Result<ScreenState.SuccessState, ScreenEvent, BrokerCommand> {
        val newInstruments = mapper.applySocketEvents(
            instruments = state.data.instruments,
            event = action.data
        )

        val updatedState = state.copy(
            data = state.data.copy(
                instruments = newInstruments
            )
        )
        // Null is passed as the follow-up, because this update only changes what is shown.
        return toResult(updatedState, null)
    }
}
