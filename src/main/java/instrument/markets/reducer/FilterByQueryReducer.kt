/*
 * Narrows the currency list as the user types. The full list stays in data.currencies, the matches
 * go to filteredCurrencies, and the keyword is stored as typed.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState.SuccessState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.CurrencySearchTyped
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList

class FilterByQueryReducer :
	Reducer<CurrencySearchTyped, SuccessState, ScreenEvent, InstrumentCommand> {
	override val actionClass = CurrencySearchTyped::class

	override suspend fun process(action: CurrencySearchTyped, state: SuccessState): Reducer.Result<SuccessState, ScreenEvent, InstrumentCommand> {

		val query = action.searchKeyword.lowercase()

		// Both sides are lowercased, so this is a case-insensitive substring match: the keyword
		// "EU" keeps "Euro". The original casing still goes to currencySearchKeyword.
		val filteredCurrencies = state.data.currencies
			.filter { currency -> currency.name.lowercase().contains(query) }
			.toImmutableList()

		return result(
			state = state.copy(
				data = state.data.copy(
					filteredCurrencies = filteredCurrencies,
					currencySearchKeyword = action.searchKeyword,
				)
			),
			action = null,
		)
	}
}
