/*
 * Builds the closed-position view state from one position response. Shared fields such as
 * leverage, point value, open date and order text go into PositionData. Closing profit/loss with
 * its color, the labelled close price and the close date go into ClosedPositionData.
 */
package positiondetails.mapper

import app.content.TermResolver
import app.position.state.ClosedPositionData
import app.position.state.PositionData
import app.position.state.PositionState
import app.position.ui2.PositionStrings
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse

class ClosedPositionMapper(
    private val fieldsMapper: FieldsMapper,
    private val termProvider: TermResolver,
) {
    fun map(position: PositionResponse.Position): PositionState.Closed? {
        // A missing closing field yields null instead of a partial state, and PositionMapper then
        // produces no details model for this position.
        if (
            position.netPL == null ||
            position.pLpercent == null ||
            position.closePrice == null ||
            position.closeDate == null
        ) return null

        // Leverage text is "1:" plus this value for currencies and null otherwise. Point-value
        // text here comes from pointValueRaw and appears only for non-currency positions.
        val leverage = position.leverage

        // The price reads as the resolved closed-positions term, a space and the raw close price,
        // e.g. "<term> 101.25". The P/L color is taken from the leading sign of the netPL text.
        return PositionState.Closed(
            data = PositionData(
                leverage = position.leverage,
                leverageText = fieldsMapper.formatLeverage(position.isCurrency, leverage),
                pointValue = position.pointValue,
                pointValueText = fieldsMapper.formatPointValue(position.isCurrency, position.pointValueRaw),
                pointValueRaw = position.pointValueRaw,
                type = position.type,
                date = fieldsMapper.formatDate(position.openTime),
                buySell = fieldsMapper.formatOrder(position),
            ),
            closedData = ClosedPositionData(
                pl = fieldsMapper.formatChangeWithPercent(position.netPL, position.pLpercent),
                plColor = fieldsMapper.colorForChangeText(position.netPL),
                price = "${
                    termProvider.resolve(
                        PositionStrings.closedPositionsKey
                    )
                } ${position.closePrice}",
                date = fieldsMapper.formatDate(position.closeDate),
            )
        )
    }
}
