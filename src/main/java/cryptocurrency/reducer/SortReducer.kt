/*
 * Handles ResetBackground by having InstrumentSelectionResetter reset the instrument with the
 * action's id inside the loaded list, then wraps the copied Success state in a result with no next
 * action.
 */
package cryptocurrency.reducer

import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.mvi.Reducer
import kotlin.reflect.KClass
import markets.mapping.InstrumentSelectionResetter

class SortReducer(
		private val mapper: InstrumentSelectionResetter,
) : Reducer<Action2.ResetBackground, LoadState.Success, Action2, Command> {

	override val actionClass: KClass<Action2.ResetBackground> = Action2.ResetBackground::class

	override suspend fun process(
			action: Action2.ResetBackground,
			state: LoadState.Success,
	): Reducer.Result<LoadState.Success, Action2, Command> {
		// Only the instruments field of data is replaced; the copies keep every other value of
		// state and data unchanged.
		return mapper.resetInstrument(
				instruments = state.data.instruments,
				instrumentId = action.instrumentId,
			)
			.let { updated ->
				val updatedState = state.copy(
						data = state.data.copy(instruments = updated),
				)

				updatedState
			}
			.let { newState ->
				toResult(
						state = newState,
						next = null,
				)
			}
	}
}
