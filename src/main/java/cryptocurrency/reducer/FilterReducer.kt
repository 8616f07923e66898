/*
 * Applies an ExchangeUpdate to the loaded instrument list through InstrumentEventUpdater and
 * stores the result in a copied Success state, with no command or next action.
 */
package cryptocurrency.reducer

import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.mvi.Reducer
import kotlin.reflect.KClass
import markets.mapping.InstrumentEventUpdater

class FilterReducer(
		private val mapper: InstrumentEventUpdater,
) : Reducer<Action2.ExchangeUpdate, LoadState.Success, Action2, Command> {

	override val actionClass: KClass<Action2.ExchangeUpdate> = Action2.ExchangeUpdate::class

	/**
	 * Typed to LoadState.Success only, so the update needs loaded data; the copies keep every
	 * other field of state and data.
	 */
	override suspend fun process(
			action: Action2.ExchangeUpdate,
			state: LoadState.Success,
	): Reducer.Result<LoadState.Success, Action2, Command> {
		return mapper.applyMarketEvent(
				instruments = state.data.instruments,
				event = action.data,
			)
			.let { instruments -> state.copy(data = state.data.copy(instruments = instruments)) }
			.let { newState ->
				toResult(
						state = newState,
						next = null,
				)
			}
	}
}
