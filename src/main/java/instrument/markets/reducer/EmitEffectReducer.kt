/*
 * Turns a click on an instrument into an OpenInstrument command that carries the clicked id as the
 * result's event. The state is returned unchanged, whatever screen state is current.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.InstrumentClicked
import app.mvi.Reducer

class EmitEffectReducer : Reducer<InstrumentClicked, MarketsState, ScreenEvent, InstrumentCommand> {

	override val actionClass = InstrumentClicked::class

	override suspend fun process(action: InstrumentClicked, state: MarketsState) = Reducer.Result<MarketsState, ScreenEvent, InstrumentCommand>(
		state = state,
		event = InstrumentCommand.OpenInstrument(action.instrumentId),
	)
}
