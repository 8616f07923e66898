package app.markets5

import kotlinx.collections.immutable.ImmutableList

/**
 * Data class representing the UI-ready state for the Markets screen.
 * It contains the presentation data including currency options
 * and related instrument data.
 *
 * @property instrumentId The ID of the instrument.
 * @property instrumentCurrencyCode The currency code of the instrument.
 * @property selectedCurrency The currency currently selected by the user.
 * @property currencies All available currencies.
 * @property filteredCurrencies Currencies filtered by the search keyword.
 * @property instruments List of instruments and their formatted data.
 * @property showCurrenciesDialog Whether the currency selection dialog is visible.
 * @property currencySearchKeyword The keyword entered by the user for filtering currencies.
 */
data class MarketsData(
    val instrumentId: Long,
    val instrumentCurrencyCode: String,
    val selectedCurrency: CurrencyData?,
    val currencies: ImmutableList<CurrencyData>,
    val filteredCurrencies: ImmutableList<CurrencyData>,
    val instruments: ImmutableList<InstrumentDataModel>,
    val showCurrenciesDialog: Boolean = false,
    val currencySearchKeyword: String = "",

    )
