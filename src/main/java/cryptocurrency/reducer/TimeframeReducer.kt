/*
 * Applies socket updates to the loaded instrument list via SocketUpdateMapper and returns a copied
 * Success state with no next action, so the instruments change without a reload.
 */
package cryptocurrency.reducer

import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.mvi.Reducer
import kotlin.reflect.KClass
import markets.mapping.SocketUpdateMapper

class TimeframeReducer(
		private val mapper: SocketUpdateMapper,
) : Reducer<Action2.SocketUpdate, LoadState.Success, Action2, Command> {

	override val actionClass: KClass<Action2.SocketUpdate> = Action2.SocketUpdate::class

	/**
	 * Takes LoadState.Success only; the socket data is merged into the current instruments, and
	 * the other fields of state and data are kept.
	 */
	override suspend fun process(
			action: Action2.SocketUpdate,
			state: LoadState.Success,
	): Reducer.Result<LoadState.Success, Action2, Command> {
		return mapper.applySocketEvents(
				instruments = state.data.instruments,
				event = action.data,
			)
			.let { updated ->
				val updatedData = state.data.copy(instruments = updated)

				state.copy(data = updatedData)
			}
			.let { newState ->
				toResult(
						state = newState,
						next = null,
				)
			}
	}
}
