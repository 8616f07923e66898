/*
 * Turns position response rows into display rows, one per row and in the same order. Profit and
 * loss texts are stripped of HTML and coloured by sign through the shared price fields mapper,
 * while private helpers build the exchange label, the trade line and the open date.
 */
package qualelin.mapper

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse
import app.content.TermResolver
import app.core.TimeFormatter
import app.holdings.model.PositionData
import app.summary.ui.SummaryLabels
import java.util.concurrent.TimeUnit

internal class PositionsMapper(
    private val dateFormatter: TimeFormatter,
    private val fieldsMapper: PriceFieldsMapper,
    private val termProvider: TermResolver
) {
    fun map(positions: List<PositionsResponse.Position>): List<PositionData> {
        return positions.map { position ->
            PositionData(
                id = position.rowId,
                name = position.name,
                dailyPl = fieldsMapper.toPlainText(position.dailyPLShort),
                dailyPlPercent = position.dailyPLPerc,
                dailyPlColor = fieldsMapper.colorForChange(position.dailyPLShort),
                openPl = fieldsMapper.toPlainText(position.openPLShort),
                openPlPercent = position.openPLPerc,
                openPlColor = fieldsMapper.colorForChange(position.openPLShort),
                exchange = formatExchangeSymbol(position.exchangeName, position.stockSymbol),
                buySell = buildTradeDescription(position),
                date = formatDate(position.openTime)
            )
        }
    }

    private fun formatExchangeSymbol(exchangeName: String, stockSymbol: String): String {
        // An empty symbol leaves the exchange name alone; otherwise exchange "X" and symbol "Y"
        // become "X | Y".
        return if (stockSymbol.isEmpty()) {
            exchangeName
        } else {
            "$exchangeName | $stockSymbol"
        }
    }

    private fun buildTradeDescription(position: PositionsResponse.Position): String {
        // Only a type of exactly "BUY" picks the buy label; any other value, lowercase "buy"
        // included, gets the sell label.
        val actionLabel = termProvider.resolve(
            if (position.type == "BUY") SummaryLabels.buyLabel else SummaryLabels.sellLabel
        )
        return "$actionLabel ${position.amountShort} @ ${position.openPrice}"
    }

    private fun formatDate(date: Long): String {
        // Open time arrives in seconds and is converted to milliseconds first, so 1 becomes 1000.
        return dateFormatter.formatWithDefaultLocale(
            TimeUnit.SECONDS.toMillis(date),
            "MMM dd, yyyy"
        )
    }
}
