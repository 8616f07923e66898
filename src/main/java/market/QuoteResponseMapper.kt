/*
 * Builds watchlist rows from a GuestInstrumentsResponse using the same pairId join and fallbacks
 * as the watchlist-screen mapper. Here the extended-hours figures come from the
 * extendedHoursShowData, extendedPrice and extendedChange fields. Entries that are null, have no
 * pairId or have no matching attributes are dropped.
 */
package market

import app.core.TimeFormatter
import app.watchlist3.InstrumentModel
import watchlist14.GuestInstrumentsResponse as GuestInstrumentsResponse2
import java.util.concurrent.TimeUnit

class QuoteResponseMapper(
    private val dateFormatter: TimeFormatter,
    private val colorMapper: PriceColorMapper
) {

    fun parseQuotes(response: GuestInstrumentsResponse2): List<InstrumentModel> {
        // A null pairsData returns an empty list before any attributes are searched.
        val additionalPairs = response.pairsData ?: return emptyList()
        return additionalPairs.mapNotNull { additionalPairInfo ->
            val attributes = response.pairsAttributes?.find { it?.pairId == additionalPairInfo?.pairId }
            additionalPairInfo ?: return@mapNotNull null
            val id = additionalPairInfo.pairId ?: return@mapNotNull null
            attributes ?: return@mapNotNull null
            // hasPremarketData is true for "PreMarket" or "After", but isPreMarket is true only
            // for "PreMarket". After-hours figures therefore fill the premarket fields while the
            // row is not flagged as premarket. Any other value, including null, sets both flags to
            // false. A missing extendedPrice becomes "-". lastTimestamp is in seconds, and an
            // unparsable decimalPrecision defaults to 2.
            InstrumentModel(
                instrumentId = id,
                instrumentName = attributes.pairTableRowMainText ?: additionalPairInfo.pairName ?: "-",
                lastValue = additionalPairInfo.last ?: "-",
                change = "${additionalPairInfo.change} ${additionalPairInfo.changePercent}",
                changeColor = colorMapper.colorForChangeText(additionalPairInfo.change),
                date = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(additionalPairInfo.lastTimestamp)),
                isExchangeOpen = additionalPairInfo.exchangeIsOpen ?: false,
                isCFD = attributes.isCfd == true,
                hasPremarketData = additionalPairInfo.extendedHoursShowData == "PreMarket" || additionalPairInfo.extendedHoursShowData == "After",
                isPreMarket = additionalPairInfo.extendedHoursShowData == "PreMarket",
                preMarketPrice = additionalPairInfo.extendedPrice ?: "-",
                preMarketChange = "${additionalPairInfo.extendedChange} ${additionalPairInfo.extendedChangePercent}",
                preMarketChangeColor = colorMapper.colorForChangeText(additionalPairInfo.extendedChange),
                isStock = attributes.instrumentType == "Stock",
                symbol = if (attributes.instrumentType == "Currency") "" else attributes.pairSymbol.orEmpty(),
                blinkColor = null,
                decimalPrecision = (attributes.decimalPrecision ?: "").toIntOrNull() ?: 2,
            )
        }
    }
}
