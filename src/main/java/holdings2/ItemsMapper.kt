/*
 * Converts every position in a holdings response into an item model, in response order. Each field
 * is filled by a specialized mapper. The view option and switch type only change the change label,
 * its color and the trade date. Long click is enabled only when open positions are being viewed.
 */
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

    fun mapItems(
        response: HoldingsDataResponse,
        viewOption: PositionStatus,
        switchType: ActiveType,
    ): ImmutableList<HoldingsItemModel> {
        // Details show only the exchange name when the stock symbol is blank, or an empty string
        // if the exchange name is also null. Otherwise they read as "exchange | symbol", for
        // example "X | Y".
        return response.positions.map { item ->
            HoldingsItemModel(
                instrumentId = item.pairId,
                instrumentTitle = item.name,
                details = if (item.stockSymbol.isBlank())
                    item.exchangeName ?: "" else "${item.exchangeName} | ${item.stockSymbol}",
                marketValue = item.last,
                change = positionValueMapper.getItemLabel(item, viewOption, switchType),
                changeColorRes = positionValueMapper.getColorResId(item, viewOption, switchType),
                tradeAction = tradeActionMapper.getTradeSummary(item),
                tradeActionDate = tradeActionMapper.getFormattedDate(item, viewOption),
                legacy = legacyModelMapper.mapLegacyModel(item),
                premarketModel = premarketModelMapper.getExtendedHoursInfo(item),
                otherRows = itemRowsMapper.mapItemRows(item),
                isLongClickAvailable = (viewOption == PositionStatus.OPEN),
                precision = positionValueMapper.getDecimalCount(item)
            )

        }.toImmutableList()
    }
}
