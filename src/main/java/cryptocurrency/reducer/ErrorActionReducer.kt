/*
 * Handles InstrumentClicked by leaving the state unchanged and emitting an OpenInstrument command
 * with the clicked instrument id.
 */
package cryptocurrency.reducer

import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.mvi.Reducer
import kotlin.reflect.KClass

class ErrorActionReducer : Reducer<Action2.InstrumentClicked, LoadState, Action2, Command> {
	override val actionClass: KClass<Action2.InstrumentClicked> = Action2.InstrumentClicked::class

	/**
	 * Accepts any LoadState, so a click is forwarded even while loading or in error.
	 */
	override suspend fun process(
			action: Action2.InstrumentClicked,
			state: LoadState,
	): Reducer.Result<LoadState, Action2, Command> = Reducer.Result(
			state = state,
			event = Command.OpenInstrument(action.instrumentId),
	)
}
