/*
 * Turns a ReloadData command into an immediate Loading state plus a follow-up InitialLoad for the
 * same instrument. The fetch itself is left to the handler of that follow-up command.
 */
package instrument.contracts.reducer

import app.mvi.Reducer
import instrument.state.InstrumentEffect as SelbeRelEffect
import instrument.state.SelbeRelState
import instrument.state.InstrumentLoadCommand
import kotlin.reflect.KClass

class ReloadReducer : Reducer<InstrumentLoadCommand.ReloadData,
        SelbeRelState, InstrumentLoadCommand, SelbeRelEffect> {
    override val actionClass: KClass<InstrumentLoadCommand.ReloadData>
        get() = InstrumentLoadCommand.ReloadData::class

    override suspend fun process(
        action: InstrumentLoadCommand.ReloadData,
        state: SelbeRelState
    ): Reducer.Result<SelbeRelState, InstrumentLoadCommand, SelbeRelEffect> {
        // The current state is ignored, so a reload from any state starts over.
        return Reducer.Result(
            SelbeRelState.Loading,
            InstrumentLoadCommand.InitialLoad(action.instrumentId)
        )
    }
}
