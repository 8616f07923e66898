/*
 * Builds key-statistics instrument info from instrument data, copying the id and precision and
 * deriving two flags from the instrument type. A Stock sets both flags, an ETF sets only
 * hasFinancialData, and any other type sets neither.
 */
package markets.mapping2

import app.instrument8.InstrumentData
import app.keystatistics.model.KeyStatisticInstrumentInfoModel

internal class InstrumentMapper {
    fun mapInstrument(instrumentResponse: InstrumentData): KeyStatisticInstrumentInfoModel {
        val isEtf = instrumentResponse.instrumentType in InstrumentTypes.stockAndEtfTypes
        val isStock = instrumentResponse.instrumentType in InstrumentTypes.stockTypes
        return KeyStatisticInstrumentInfoModel(
            instrumentId = instrumentResponse.instrumentId,
            precision = instrumentResponse.decimalPrecision,
            hasFinancialData = isEtf,
            isFinancialDataButtonVisible = isStock,
        )
    }
}
