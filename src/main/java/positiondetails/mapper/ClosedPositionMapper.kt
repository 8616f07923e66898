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
    /**
     * Returns null unless net P/L, its percent, close price and close date are all present; below,
     * those four are used as non-null.
     */
    fun map(position: PositionResponse.Position): PositionState.Closed? {
        if (
            position.netPL == null ||
            position.PLpercent == null ||
            position.closePrice == null ||
            position.closeDate == null
        ) return null

        val leverage = position.leverage

        // The net P/L text feeds both the display and its colour, so the colour follows its
        // leading sign. The close price is prefixed with the resolved closed-positions term, and
        // the close date is taken in seconds.
        return PositionState.Closed(
            positionData = PositionData(
                leverage = position.leverage,
                leverageFinal = fieldsMapper.formatLeverage(position.isCurrency, leverage),
                pointValue = position.pointValue,
                pointValueFinal = fieldsMapper.formatPointValue(position.isCurrency, position.pointValueRaw),
                pointValueRaw = position.pointValueRaw,
                positionType = position.type,
                openDate = fieldsMapper.formatDate(position.openTime),
                formattedOrder = fieldsMapper.formatOrder(position),
            ),
            closedPositionData = ClosedPositionData(
                netPl = fieldsMapper.formatChangeWithPercent(position.netPL, position.PLpercent),
                netPlColor = fieldsMapper.colorForChangeText(position.netPL),
                formattedClosePrice = "${
                    termProvider.resolve(
                        PositionStrings.closedPositionsKey
                    )
                } ${position.closePrice}",
                closeDate = fieldsMapper.formatDate(position.closeDate),
            )
        )
    }
}
