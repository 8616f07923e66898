/*
 * When the currency chooser is clicked on a loaded screen, this only sets showCurrenciesDialog to
 * open the dialog. The current filter and keyword are left as they were.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState.SuccessState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.CurrencyChooserClicked
import app.mvi.Reducer

class SetLoadingReducer :
	Reducer<CurrencyChooserClicked, SuccessState, ScreenEvent, InstrumentCommand> {
	override val actionClass = CurrencyChooserClicked::class

	override suspend fun process(action: CurrencyChooserClicked, state: SuccessState) = result(
		state = state.copy(data = state.data.copy(showCurrenciesDialog = true)),
		action = null,
	)
}
