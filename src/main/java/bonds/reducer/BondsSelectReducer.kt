/*
 * Handles ResetBackground by passing the current instruments and the action's instrument id to
 * InstrumentSelectionResetter.resetInstrument. The returned list replaces only the instruments in
 * the success state's data, nested copies keep every other field, and null is passed as the
 * follow-up.
 */
package bonds.reducer

import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import markets.mapping.InstrumentSelectionResetter
import app.mvi.Reducer
import kotlin.reflect.KClass

class BondsSelectReducer(
    private val mapper: InstrumentSelectionResetter
) : Reducer<ScreenEvent.ResetBackground, ScreenState.SuccessState, ScreenEvent, BrokerCommand> {

    override val actionClass: KClass<ScreenEvent.ResetBackground> = ScreenEvent.ResetBackground::class

    override suspend fun process(
        action: ScreenEvent.ResetBackground,
        state: ScreenState.SuccessState
    ): Reducer.Result<ScreenState.SuccessState, ScreenEvent, BrokerCommand> {
        val newInstruments = mapper.resetInstrument(
            instruments = state.data.instruments,
            instrumentId = action.instrumentId
        )

        val updatedState = state.copy(
            data = state.data.copy(
                instruments = newInstruments
            )
        )
        // No follow-up is passed, because the reset only changes the displayed list.
        return toResult(updatedState, null)
    }
}
