/*
 * Builds the open-position view state from a position response. It can also find one position by
 * id in a screen response and pair its open state with market session data. Shared fields go into
 * PositionData, while market value, daily and open profit/loss, cost and currency sign go into
 * OpenPositionData.
 */
package positiondetails.mapper

import app.position.state.OpenPositionData
import app.position.state.OpenPositionModel
import app.position.state.PositionData
import app.position.state.PositionState
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse

class OpenPositionMapper(
    private val fieldsMapper: FieldsMapper,
    private val marketMapper: MarketDataMapper,
) {
    fun mapOpenPosition(position: PositionResponse.Position): PositionState.Open? {
        // A missing market value, daily or open profit/loss text or percent, or cost returns null,
        // so no partial open state is built.
        if (
            position.marketValue == null ||
            position.dailyPLShort == null ||
            position.dailyPLPerc == null ||
            position.openPLShort == null ||
            position.openPLPerc == null ||
            position.costShort == null
        ) return null

        val leverage = position.leverage
        // The point-value text comes from pointValue here, not pointValueRaw. It is null for
        // currencies and for empty, "0.00" or "0,00" values.
        val pointValue = position.pointValue
        // Market value, cost and currency sign pass through stripHtml so only their plain text is
        // kept. Each P/L color follows the leading sign of its short text.
        return PositionState.Open(
            data = PositionData(
                leverage = position.leverage,
                leverageText = fieldsMapper.formatLeverage(position.isCurrency, leverage),
                pointValue = position.pointValue,
                pointValueText = fieldsMapper.formatPointValue(position.isCurrency, pointValue),
                pointValueRaw = position.pointValueRaw,
                type = position.type,
                date = fieldsMapper.formatDate(position.openTime),
                buySell = fieldsMapper.formatOrder(position),
            ),
            openData = OpenPositionData(
                name = position.name,
                marketValue = fieldsMapper.stripHtml(position.marketValue),
                dailyPl = fieldsMapper.formatChangeWithPercent(position.dailyPLShort, position.dailyPLPerc),
                dailyPlColor = fieldsMapper.colorForChangeText(position.dailyPLShort),
                openPl = fieldsMapper.formatChangeWithPercent(position.openPLShort, position.openPLPerc),
                openPlColor = fieldsMapper.colorForChangeText(position.openPLShort),
                openPrice = position.openPrice,
                cost = fieldsMapper.stripHtml(position.costShort),
                stockSymbol = position.stockSymbol,
                currencySign = fieldsMapper.stripHtml(position.currencySign),
                commission = position.commission,
                amount = position.amount,
            )
        )
    }

    /**
     * Positions are matched by comparing rowId with the id's decimal string, e.g. 42 matches "42",
     * and only the first match is used. The result is null if nothing matches or the open state
     * cannot be built.
     */
    fun mapPosition(response: PositionResponse.ScreenData, positionId: Long) =
        response.positions
            .find { it.rowId == positionId.toString() }
            ?.let { position ->
                mapOpenPosition(position)?.let { pos ->
                    OpenPositionModel(
                        pos,
                        marketMapper.map(position.marketData)
                    )
                }
            }
}
