/*
 * Builds a PremarketModel from an item's premarket data, returning null when that data is absent;
 * the change and its percent are joined into one label, and the direction of the change picks its
 * color through the injected mapper.
 */
package holdings2

import colors.ColorResources
import app.portfolio.request.toDirection
import com.quaterex.investing.holdings.data.response.HoldingsDataItemResponse
import model.HoldingsItemModel

class ExtendedHoursMapper(
    private val colorResourceMapper: PriceDirectionColorMapper,
) {

    fun getExtendedHoursInfo(
        item: HoldingsDataItemResponse,
    ): HoldingsItemModel.PremarketModel? {
        return item.premarketData?.let {
            // Only "pre" and "after" map to a resource; any other status leaves it null.
            val status = when (it.marketStatus) {
                "pre" -> ColorResources.preMarket
                "after" -> ColorResources.afterMarket
                else -> null
            }
                 HoldingsItemModel.PremarketModel(
                    status,
                    it.marketPrice,
                "${it.marketChange} (${it.marketChangePercent})",
                colorResourceMapper.colorForDirection(it.marketChange.toDirection())
                )
        }
    }
}
