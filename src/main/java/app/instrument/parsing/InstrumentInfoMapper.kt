/*
 * Builds quote records from an instrument-info response. toQuotes reads only the first data
 * entry's screen data and, for each base attribute, overlays realtime price fields from the
 * additional attribute with the same instrumentId. It then parses the price with the injected
 * PriceParser. Instruments whose price does not parse or whose change values are null are dropped,
 * and the remaining results keep the order of pairsAttr.
 */
package app.instrument.parsing

import app.instrument8.ChangeDirection
import app.instrument8.InstrumentData as InstrumentData2
import com.quaterex.investing.services.instrument.data.data.InstrumentInfoResponse
import instrument.provider.PriceParser

class InstrumentInfoMapper(private val priceParser: PriceParser) {

    fun toQuotes(response: InstrumentInfoResponse): List<InstrumentData2> {
        // first() throws NoSuchElementException when response.data is empty, and any data entries
        // after the first are ignored.
        val attributesAdditional = response.data.first().screenData.pairsAttrAdditional
        val attributes = response.data.first().screenData.pairsAttr
        val instrumentQuotesList = attributes.mapNotNull {

            // Additional (realtime) values replace the base price fields when present
            val attributesAdditionalRealtime =
                attributesAdditional?.firstOrNull { additional -> additional.instrumentId == it.instrumentId }
            // When a realtime entry exists, all three fields are taken from it together, even
            // where its values are null. A null priceChange there drops the instrument even if the
            // base value was set.
            var priceRawString = it.price
            var priceChange = it.priceChange
            var priceChangePercent = it.priceChangePercent
            if (attributesAdditionalRealtime != null) {
                priceRawString = attributesAdditionalRealtime.price
                priceChange = attributesAdditionalRealtime.priceChange
                priceChangePercent = attributesAdditionalRealtime.priceChangePercent
            }
        // A null raw price is passed as an empty string, so whether it yields a price or null is
        // decided by PriceParser.
        val parsedPrice = priceParser.parsePrice(priceRawString ?: "")
            if (parsedPrice != null && priceChange != null && priceChangePercent != null
            ) {
            InstrumentData2(
                 price = parsedPrice,
                 priceChange = priceChange,
                 priceChangePercent = priceChangePercent,
                 instrumentId = it.instrumentId,
                 instrumentType = it.instrumentType,
                 decimalPrecision = it.decimalPrecision,
                 name = it.name,
                 symbol = it.symbol,
                 nameBase = it.nameBase,
                 currencyCode = it.currencyCode,
                 dfpSectionValue = it.dfpSectionValue,
                 aiUrl = it.aiUrl,
                 changeDirection = when {
                    // The sign of priceChange picks the direction. For example, 1.5 gives UP, -0.2
                    // gives DOWN and 0 gives NO_CHANGE.
                    priceChange > 0 -> ChangeDirection.UP
                    priceChange < 0 -> ChangeDirection.DOWN
                    else -> ChangeDirection.NO_CHANGE
                 },
                 analyticsType = it.analyticsType ?: "NONE",
                 hasRtq = it.hasRtq,
                 exchangeName = it.exchangeName ?: "",
                 flagId = it.flagId ?: "",
                )
            } else {
                // mapNotNull discards this null, so the instrument is left out of the returned
                // list.
                null
            }
        }
        return instrumentQuotesList
    }
}
