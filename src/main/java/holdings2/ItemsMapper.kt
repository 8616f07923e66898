package holdings2

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import com.quaterex.investing.holdings.data.response.HoldingsDataResponse
import model.HoldingsItemModel
import app.portfolio.model.PositionStatus
import app.daily.ActiveType

class ItemsMapper(
    private val legacyModelMapper: LegacyModelMapper,
    private val positionValueMapper: HoldingsItemMapper,
    private val premarketModelMapper: ExtendedHoursMapper,
    private val tradeActionMapper: HoldingsDetailsMapper,
    private val itemRowsMapper: ItemRowsMapper,
) {

    /**
     * viewOption and switchType are passed unchanged to the label, color and date mappers, so
     * every item reflects the same view. Long-click on text is enabled only in the OPEN view.
     */
    fun mapItems(
        response: HoldingsDataResponse,
        viewOption: PositionStatus,
        switchType: ActiveType,
    ): ImmutableList<HoldingsItemModel> {
        // One model per position, in response order. With a blank stock symbol the subtitle is
        // only the exchange name, or empty when that is null.
        return response.positions.map { item ->
            HoldingsItemModel(
                id = item.pairId,
                title = item.name,
                subtitle = if (item.stockSymbol.isBlank())
                    item.exchangeName ?: "" else "${item.exchangeName} | ${item.stockSymbol}",
                marketValue = item.last,
                profitLossText = positionValueMapper.getItemLabel(item, viewOption, switchType),
                colorId = positionValueMapper.getColorResId(item, viewOption, switchType),
                action = tradeActionMapper.getTradeSummary(item),
                actionDate = tradeActionMapper.getFormattedDate(item, viewOption),
                legacy = legacyModelMapper.mapLegacyModel(item),
                extendHoursInfo = premarketModelMapper.getExtendedHoursInfo(item),
                itemRows = itemRowsMapper.mapItemRows(item),
                isTextLongClickAvailable = (viewOption == PositionStatus.OPEN),
                amountSign = positionValueMapper.getDecimalCount(item)
            )

        }.toImmutableList()
    }
}
