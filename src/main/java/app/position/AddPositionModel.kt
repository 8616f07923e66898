/*
 * Bundles immutable state for adding a position: portfolio and instrument identity, one model per
 * input field, the position timestamp and date text, and loading and validity flags that default
 * to false.
 */
package app.position

data class AddPositionModel(
    val portfolioId: Long,
    val instrumentId: Long,
    val type: PositionType,
    val instrumentName: String,
    val exchangeName: String,
    val symbol: String,
    val amountField: AmountFieldModel,
    val priceField: PriceFieldModel,
    val commissionField: CommissionFieldModel,
    val leverageField: LeverageFieldModel,
    val positionTimestamp: Long,
    val maxDateInMillis: Long,
    val date: String,
    val pointValueField: PointValueField,

    val currencySign: String,

    val isLoading: Boolean = false,
    val isDataValid:Boolean = false
)
