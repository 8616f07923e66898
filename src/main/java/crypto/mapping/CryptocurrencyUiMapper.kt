/*
 * Builds one screener table row from a Cryptocurrency model and adds formatting to each value. The
 * change cells get a color from ChangeColorMapper, market cap and volume lose their HTML markup,
 * and the row is stamped with the current time from TimeProvider. A missing required field makes
 * the whole row null, so a row is never partly filled.
 */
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
     * Parses the string as HTML in legacy mode and keeps only its plain text; if parsing throws,
     * the input comes back unchanged.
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
        // Each requireNotNull throws IllegalArgumentException on null. The catch below turns that,
        // or any other exception such as a failing pairId conversion, into a null result, so a
        // caller mapping a list can filter out the null rows.
        return try {
            TableRow2(
                id = cryptocurrency.id,
                name = TableCoinNameValue(
                    title = cryptocurrency.name,
                    symbol = cryptocurrency.symbol,
                    iconUrl = requireNotNull(cryptocurrency.icon),
                    key = cryptocurrency.id + "_" + cryptocurrency.pairId
                ),
                price = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.price),
                ),
                chg24h = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.change24h),
                    color = colorMapper.getColorForChangePercent(cryptocurrency.change24h)
                ),
                chg7d = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.change7d),
                    color = colorMapper.getColorForChangePercent(cryptocurrency.change7d),
                ),
                marketCap = TableCellValueItem(
                    value = htmlToText(requireNotNull(cryptocurrency.marketCap))
                ),
                vol24 = TableCellValueItem(
                    value = htmlToText(requireNotNull(cryptocurrency.volume))
                ),
                totalVol = TableCellValueItem(
                    value = requireNotNull(cryptocurrency.totalVolume)
                ),
                pairId = requireNotNull(cryptocurrency.pairId).toLong(),
                lastUpdateTime = dateTimeProvider.getCurrentTimeMillis(),
            )
        } catch (e: Exception) {
            null
        }
    }

}
