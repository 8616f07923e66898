/*
 * Converts a crypto index response into a successful screen result, reading only the first data
 * entry's screen data. Each market pair becomes a CryptoExchangeModel with nulls replaced by empty
 * strings and a colour chosen from the numeric sign of its change. Additional currencies become
 * CurrencyModel entries the same way. A missing first entry, screen data or list gives empty lists
 * rather than a failure.
 */
package instrument.mapper

import app.core.TimeFormatter
import app.crypto.index.CryptoIndexResponse
import app.markets5.CryptoExchangeModel
import app.markets5.CurrencyModel
import app.markets5.DataResult
import colors.PriceChangeColorResolver
import java.util.concurrent.TimeUnit

class InstrumentStateMapper(
    private val priceResourcesMapper: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
) {
    private fun getChangeColorRes(change: String): Int {
        // Text that does not parse counts as 0.0, so an empty change gets the default colour,
        // while "-1.5" gets the down colour and "0.3" the up colour.
        val value = change.toDoubleOrNull() ?: 0.0
        return when {
            value > 0.0 -> priceResourcesMapper.getUpBackgroundColor()
            value < 0.0 -> priceResourcesMapper.getDownBackgroundColor()
            else -> priceResourcesMapper.getDefaultColor()
        }
    }

    fun toScreenState(response: CryptoIndexResponse): DataResult.Success {
        val screenData = response.data.firstOrNull()?.screenData

        val peldaLix = screenData?.marketPairList?.map { marketData ->
            val changeValue = marketData.change ?: ""

            // lastUpdated is read as seconds and scaled to milliseconds before formatting, so 90
            // becomes 90000. The background starts null; QuoteUpdater sets it only when a live
            // quote arrives for this pair.
            CryptoExchangeModel(
                pairId = marketData.pairId,
                name = marketData.name,
                exchange = marketData.exchange ?: "",
                last = marketData.last ?: "",
                change = changeValue,
                changePercent = marketData.changePercent ?: "",
                backgroundColor = null,
                changeColor = getChangeColorRes(changeValue),
                lastUpdated = dateFormatter.formatTimeOrDate(
                    TimeUnit.SECONDS.toMillis(marketData.lastUpdated),
                ) ?: "",
                volume = marketData.volume,
            )
        } ?: emptyList()

        val currencies = screenData?.additionalCurrencies?.map { currency ->
            CurrencyModel(
                id = currency.id,
                symbol = currency.symbol ?: "",
                currencyCode = currency.currencyCode ?: "",
                countryId = currency.countryId ?: "",
                fullName = currency.fullName ?: "",
            )
        } ?: emptyList()

        return DataResult.Success(
            peldaLix = peldaLix,
            currencies = currencies,
        )
    }
}
