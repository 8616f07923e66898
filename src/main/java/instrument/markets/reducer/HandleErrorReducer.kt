/*
 * On Reload from an error screen, this returns to LoadingState and sends ScreenLoad again with the
 * instrument and currency ids that ErrorState kept. A Reload in any other state changes nothing.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.MarketsState.ErrorState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.Reload
import app.mvi.Reducer

class HandleErrorReducer : Reducer<Reload, MarketsState, ScreenEvent, InstrumentCommand> {

	override val actionClass = Reload::class

	override suspend fun process(action: Reload, state: MarketsState) =
		if (state is ErrorState) {
			result(
				state = MarketsState.LoadingState,
				action = ScreenEvent.ScreenLoad(state.instrumentId, state.currencyId),
			)
		} else {
			result(state = state, action = null)
		}
}
