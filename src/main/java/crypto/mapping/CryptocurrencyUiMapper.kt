package crypto.mapping

import androidx.core.text.HtmlCompat
import app.crypto.market.Cryptocurrency
import app.screener.state.TableCellValueItem
import app.screener.state.TableCoinNameValue
import app.screener.state.TableRow2
import app.util3.TimeProvider

class CryptocurrencyUiMapper(
    private val dateTimeProvider: TimeProvider,
    private val colorMapper: ChangeColorMapper
) {

    /**
     * If HTML parsing throws, the raw text is returned so the cell still shows a value.
     */
    private fun htmlToText(text: String): String {
        return try {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        } catch (ignored: Exception) {
            text
        }
    }

    // Returns null when any required value is missing.
    fun toCryptoModel(cryptocurrency: Cryptocurrency): TableRow2? {
        // Besides missing values, a pairId that toLong() cannot parse also throws here and drops
        // the row. uniqueId joins id and pairId with "_", so id "btc" and pairId "12" give
        // "btc_12". lastUpdateTime is the time of mapping, not a value from the response.
        return try {
            TableRow2(
                id = cryptocurrency.id,
                nameValue = TableCoinNameValue(
                    name = cryptocurrency.name,
                    symbol = cryptocurrency.symbol,
                    icon = requireNotNull(cryptocurrency.icon),
                    uniqueId = cryptocurrency.id + "_" + cryptocurrency.pairId
                ),
                priceValue = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.price),
                ),
                change24hValue = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.change24h),
                    valueColor = colorMapper.getColorForChangePercent(cryptocurrency.change24h)
                ),
                change7dValue = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.change7d),
                    valueColor = colorMapper.getColorForChangePercent(cryptocurrency.change7d),
                ),
                marketCapValue = TableCellValueItem(
                    value = htmlToText(requireNotNull(cryptocurrency.marketCap))
                ),
                volumeValue = TableCellValueItem(
                    value = htmlToText(requireNotNull(cryptocurrency.volume))
                ),
                totalVolumeValue = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.totalVolume)
                ),
                instrumentId = requireNotNull(cryptocurrency.pairId).toLong(),
                lastUpdateTime = dateTimeProvider.currentTimeMillis,
            )
        } catch (e: Exception) {
            // Every exception becomes null, so callers must drop or skip rows that fail.
            null
        }
    }

}
