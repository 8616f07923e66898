/*
 * Turns a Reload action into a Loading state and queues ScreenLoad as the next action, so the
 * whole load runs again.
 */
package cryptocurrency.reducer

import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.mvi.Reducer
import kotlin.reflect.KClass

class ResetReducer : Reducer<Action2.Reload, LoadState, Action2, Command> {

	override val actionClass: KClass<Action2.Reload> = Action2.Reload::class

	override suspend fun process(
			action: Action2.Reload,
			state: LoadState
	): Reducer.Result<LoadState, Action2, Command> {
		val loadingState = LoadState.Loading

		// ScreenLoad is the action CryptocurrencyLoadReducer accepts, and it replaces Loading with
		// Success or Error.
		val next = Action2.ScreenLoad

		return toResult(
				state = loadingState,
				next = next,
		)
	}
}
