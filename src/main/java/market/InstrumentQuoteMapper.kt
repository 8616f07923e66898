/*
 * Builds watchlist rows from a WatchlistScreenData2 response by pairing each pairsData entry with
 * the pairsAttributes entry that has the same pairId. An entry is dropped if it is null, has no
 * pairId or has no matching attributes. A null pairsData gives an empty list. Missing text falls
 * back to "-" or "", and the colors come from PriceColorMapper based on the sign characters in the
 * change text.
 */
package market

import app.core.TimeFormatter
import app.watchlist3.InstrumentModel
import watchlist14.WatchlistScreenData2
import java.util.concurrent.TimeUnit

class InstrumentQuoteMapper(
    private val dateFormatter: TimeFormatter,
    private val colorMapper: PriceColorMapper
) {

    fun mapQuotes(response: WatchlistScreenData2): List<InstrumentModel> {
        return response.pairsData?.mapNotNull { instrument ->
            val attributes = response.pairsAttributes?.find { it?.pairId == instrument?.pairId }
            instrument ?: return@mapNotNull null
            val id = instrument.pairId ?: return@mapNotNull null
            attributes ?: return@mapNotNull null
            // isPreMarket is true only when marketStatus is exactly "pre". hasPremarketData is
            // true whenever additionalMarketData exists, whatever its status. The symbol is
            // blanked for "Currency" instruments. decimalPrecision parses the attribute text, so
            // "4" gives 4, while null or non-numeric text gives 2.
            InstrumentModel(
                instrumentId = id,
                instrumentName = attributes.pairTableRowMainText ?: instrument.pairName ?: "-",
                lastValue = instrument.last ?: "-",
                change = "${instrument.change} ${instrument.changePercent}",
                changeColor = colorMapper.colorForChangeText(instrument.change),
                date = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(instrument.lastTimestamp)),
                isExchangeOpen = instrument.exchangeIsOpen ?: false,
                isCFD = attributes.isCfd == true,
                hasPremarketData = instrument.additionalMarketData != null,
                isPreMarket = instrument.additionalMarketData?.marketStatus == "pre",
                preMarketPrice = instrument.additionalMarketData?.marketPrice ?: "",
                preMarketChange = "${instrument.additionalMarketData?.marketChange} (${instrument.additionalMarketData?.marketChangePercent})",
                preMarketChangeColor = colorMapper.colorForChangeText(instrument.additionalMarketData?.marketChange),
                isStock = attributes.instrumentType == "Stock",
                symbol = if (attributes.instrumentType == "Currency") "" else attributes.pairSymbol.orEmpty(),
                blinkColor = null,
                decimalPrecision = (attributes.decimalPrecision ?: "").toIntOrNull() ?: 2,
            )
        } ?: emptyList()
    }
}
