/*
 * Holds the full close-position screen state: position identifiers, instrument labels, three
 * editable fields, and the close date with its upper bound.
 */
package app.closeposition2

/**
 * A new state starts as not loading and with its data marked valid.
 */
data class ClosePositionModel(
    val portfolioId: Long,
    val instrumentId: Long,
    val rowId: Long,
    val type: String,
    val openPrice: String,
    val amountLimit: Double,
    val instrumentName: String,
    val exchangeName: String,
    val symbol: String,
    val amountField: AmountFieldModel,
    val priceField: PriceFieldModel,
    val commissionField: CommissionFieldModel,
    val closeTimestamp: Long,
    val maxDateInMillis: Long,
    val closeDateFormatted: String,
    val pointValue: String,
    val currencySign: String,
    val leverage: Int,
    val operation: String,
    val isLoading: Boolean = false,
    val isDataValid: Boolean = true,
)
