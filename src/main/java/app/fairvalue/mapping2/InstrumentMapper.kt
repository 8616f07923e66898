/*
 * Turns instrument data into top-list instrument info, formatting each price and looking up each
 * instrument's watchlist flag by id.
 */
package app.fairvalue.mapping2

import app.instrument8.InstrumentData as InstrumentData2
import app.state5.InstrumentInfoData
import localization.Localizer

class InstrumentMapper(
    private val localizer: Localizer,
) {

    fun mapInstruments(
        instruments: List<InstrumentData2>,
        instrumentsWatchlistStatus: Map<Long, Boolean>,
    ): List<InstrumentInfoData> {
        // Size and order are kept. A missing map entry counts as not in the watchlist, the same as
        // false.
        return instruments.map { instrument ->
            InstrumentInfoData(
                id = instrument.instrumentId,
                name = instrument.name,
                symbol = instrument.symbol,
                price = instrument.price,
                priceAsString = localizer.formatValue(
                    instrument.price,
                    instrument.decimalPrecision
                ),
                inWatchlist = instrumentsWatchlistStatus[instrument.instrumentId] == true,
            )
        }
    }
}
