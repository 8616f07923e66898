/*
 * Keeps only stock instruments and converts each into InstrumentInfoData in input order, carrying
 * id and name and formatting the price through Localizer with the instrument's own decimal
 * precision.
 */
package watchlist.analysis

import app.instrument8.InstrumentData as InstrumentData2
import app.instrument8.InstrumentType
import localization.Localizer
import instrument.screen2.InstrumentInfoData

internal class InstrumentsInfoMapper(private val localizer: Localizer) {

    fun toInstrumentsInfo(instruments: List<InstrumentData2>): List<InstrumentInfoData> {

        return instruments
            .filter { it.instrumentType == InstrumentType.Stock }
            .map {
                with(it) {
                    InstrumentInfoData(
                        instrumentId,
                        name,
                        localizer.formatValue(price, decimalPrecision)
                    )
                }
            }
    }
}
