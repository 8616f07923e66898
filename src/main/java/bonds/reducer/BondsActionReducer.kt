/*
 * Turns an instrument click into navigation: the state is returned as it is, and
 * BrokerCommand.OpenInstrument carrying the clicked instrument's id is the result's event.
 */
package bonds.reducer

import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import app.mvi.Reducer
import kotlin.reflect.KClass

class BondsActionReducer :
    Reducer<ScreenEvent.InstrumentClicked, ScreenState, ScreenEvent, BrokerCommand> {

    override val actionClass: KClass<ScreenEvent.InstrumentClicked> = ScreenEvent.InstrumentClicked::class

    override suspend fun process(
        action: ScreenEvent.InstrumentClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, BrokerCommand> = Reducer.Result(
        state = state,
        event = BrokerCommand.OpenInstrument(action.instrumentId)
    )
}
