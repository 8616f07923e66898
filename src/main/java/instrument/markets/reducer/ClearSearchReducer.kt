/*
 * When the currencies dialog is dismissed, this puts the full currency list back as the filtered
 * list, hides the dialog and clears the search keyword. The next opening therefore starts
 * unfiltered, and no follow-up action is sent.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState.SuccessState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.CurrenciesDialogDismissed
import app.mvi.Reducer

class ClearSearchReducer :
	Reducer<CurrenciesDialogDismissed, SuccessState, ScreenEvent, InstrumentCommand> {
	override val actionClass = CurrenciesDialogDismissed::class

	override suspend fun process(action: CurrenciesDialogDismissed, state: SuccessState) =
		result(
			state = state.copy(
				data = state.data.copy(
					filteredCurrencies = state.data.currencies,
					showCurrenciesDialog = false,
					currencySearchKeyword = "",
				)
			),
			action = null,
		)
}
