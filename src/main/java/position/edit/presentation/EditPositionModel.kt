/*
 * Holds everything the edit screen shows: identifiers, instrument labels, the amount, price and
 * commission field models, the date as both timestamp and text, and loading and validity flags.
 */
package position.edit.presentation

data class EditPositionModel(
    val portfolioId: Long,
    val instrumentId: Long,
    val rowId: Long,
    val instrumentName: String,
    val value: String,
    val symbol: String,
    val amountField: AmountFieldModel,
    val priceField: PriceFieldModel,
    val commissionField: CommissionFieldModel,
    val positionTimestamp: Long,
    val maxDateInMillis: Long,
    val date: String,
    val pointValue: String,
    val currencySign: String,
    val isLoading: Boolean = false,
    val isDataValid: Boolean = true
)
