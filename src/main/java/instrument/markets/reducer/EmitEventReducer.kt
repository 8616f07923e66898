/*
 * When a currency is picked on a loaded screen, this switches to LoadingState and chains a
 * ScreenLoad for the current instrument with the chosen currency id. In any other state the
 * selection is ignored.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.MarketsState.SuccessState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.CurrencySelected
import app.mvi.Reducer

class EmitEventReducer : Reducer<CurrencySelected, MarketsState, ScreenEvent, InstrumentCommand> {

	override val actionClass = CurrencySelected::class

	override suspend fun process(action: CurrencySelected, state: MarketsState) =
		if (state is SuccessState) {
			result(
				state = MarketsState.LoadingState,
				action = ScreenEvent.ScreenLoad(state.data.instrumentId, action.currencyId),
			)
		} else {
			result(state = state, action = null)
		}
}
