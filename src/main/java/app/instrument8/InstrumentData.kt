package app.instrument8

/**
 * Instrument object
 */
data class InstrumentData(
    val instrumentId: Long,
    val instrumentType: InstrumentType,
    val decimalPrecision: Int,
    val name: String,
    val symbol: String,
    val nameBase: String,
    val currencyCode: String,
    val price: Double,
    val priceChange: Double,
    val priceChangePercent: Double,
    val changeDirection: ChangeDirection,
    val dfpSectionValue: String,
    val aiUrl: String,
    val analyticsType: String,
    val hasRtq: Boolean,
    val exchangeName: String,
    val flagId: String,
)
