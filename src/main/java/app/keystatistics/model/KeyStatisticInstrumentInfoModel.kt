package app.keystatistics.model

/**
 * Instrument data used by key statistics.
 */
data class KeyStatisticInstrumentInfoModel(
    val instrumentId: Long,
    val precision: Int,
    val hasFinancialData: Boolean,
    val isFinancialDataButtonVisible: Boolean
)
