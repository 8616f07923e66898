package overview.financialdata

import app.instrument8.InstrumentType
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class CheckFinancialDataUseCase(
    private val instrumentDataProvider: InstrumentDataProvider
) {
    // True only when the instrument data loads and the instrument is a stock
    suspend fun execute(instrumentId: Long): Boolean {
        // Any non-success result gives false rather than an error, so a load failure looks like a
        // non-stock.
        val data = instrumentDataProvider.getInstrumentData(instrumentId)
        return when (data) {
            is Result.Success -> data.value.instrumentType == InstrumentType.Stock
            else -> false
        }
    }
}
