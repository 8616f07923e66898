/*
 * Builds the holdings summary header from a holdings response and the selected view. The header
 * holds the market value, the main P/L, a second P/L, the drop-down title and switch visibility.
 * The currency sign is HTML-decoded once and reused for every amount. Choosing the closed view
 * changes both titles, makes the main P/L use the closed sum, and hides the switch.
 */
package holdings2

import androidx.core.text.HtmlCompat
import com.quaterex.investing.holdings.data.response.HoldingsDataResponse
import currency.format.CurrencyFormatter
import model.HoldingsSummaryModel
import model.HoldingsSummaryProfitLossModel
import app.portfolio.model.PositionStatus
import instrument.provider.PriceParser
import common.experiments.StringResourceProvider
import app.daily.ActiveType

class SummaryDataMapper(
    private val metadata: StringResourceProvider,
    private val formatter: CurrencyFormatter,
    private val priceParser: PriceParser,
    private val colorResourceMapper: PriceDirectionColorMapper,
) {
    fun mapSummary(
        response: HoldingsDataResponse,
        viewOption: PositionStatus,
        switchType: ActiveType,
    ): HoldingsSummaryModel {
        // The currency sign may contain HTML entities, so it is decoded to plain text before it is
        // handed to the formatter. For example, "&#36;" becomes "$".
        val currencySign = HtmlCompat.fromHtml(response.currSign, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

        // The switch is shown for the summary and open views and hidden only for closed.
        return HoldingsSummaryModel(
            marketValue = formatter.formatCurrency(response.marketValueShort, currencySign),
            dailyPL = mainProfitLoss(response, currencySign, viewOption),
            openPL = HoldingsSummaryProfitLossModel(
                title = profitLossTitle(viewOption),
                value = formatter.formatChangeWithPercent(
                    value = response.openPLShort,
                    currencySymbol = currencySign,
                    percentChange = response.openPLPerc
                ),
                colorRes = colorFromValue(response.openPLShort)
            ),
            activeSwitchType = switchType,
            isSwitchVisible = viewOption != PositionStatus.CLOSED,
            dropDownButtonTitle = dropDownButtonTitle(viewOption),
        )
    }

    private fun mainProfitLoss(
        response: HoldingsDataResponse,
        currencySign: String,
        itemViewStatus: PositionStatus,
    ): HoldingsSummaryProfitLossModel {
        // In the closed view, the closed P/L sum is paired with the daily percent. Its color is
        // null when the sum is null, whereas colorFromValue alone falls back to 0. Every other
        // view shows the daily P/L.
        return when(itemViewStatus){
            PositionStatus.CLOSED -> HoldingsSummaryProfitLossModel(
                title = metadata.getStringByKey("net_PL_closed"),
                value = formatter.formatChangeWithPercent(
                    value = response.closedPLSum,
                    currencySymbol = currencySign,
                    percentChange = response.dailyPLPerc
                ),
                colorRes = response.closedPLSum?.let { colorFromValue(it) })

            else -> HoldingsSummaryProfitLossModel(
                title = metadata.getStringByKey("dailyPL"),
                value = formatter.formatChangeWithPercent(
                    value = response.dailyPL,
                    currencySymbol = currencySign,
                    percentChange = response.dailyPLPerc
                ),
                colorRes =  colorFromValue(response.dailyPL)
            )
        }
    }

    /**
     * The when has no else branch, so adding a new status will not compile until this title
     * mapping handles it.
     */
    private fun dropDownButtonTitle(viewStatus: PositionStatus) = when(viewStatus){
        PositionStatus.SUMMARY -> metadata.getStringByKey("Technical_summary_text")
        PositionStatus.OPEN -> metadata.getStringByKey("open_positions")
        PositionStatus.CLOSED -> metadata.getStringByKey("closed_positions")
    }

    /**
     * The closed view labels the second P/L as a total. The summary and open views both label it
     * as open P/L.
     */
    private fun profitLossTitle(viewStatus: PositionStatus) = when(viewStatus){
        PositionStatus.CLOSED -> metadata.getStringByKey("total_PL")
        else -> metadata.getStringByKey("openPL")
    }


    // Falls back to 0 when the amount can't be parsed or has no color
    private fun colorFromValue(amount: String): Int = priceParser.parsePrice(amount)
        ?.let { colorResourceMapper.colorForValue(it.toDouble()) } ?: 0
}
