/*
 * Builds the market range bar: a title, a subtitle with a fixed 52-week count, bar data running
 * from the market low to high with the latest price as the value, and a tooltip of type
 * MARKET_RANGE.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueOverviewTooltipModel
import app.fairvalue8.FairValueRangeBarModel
import app.fairvalue8.FairValueTooltipType
import app.indicator.FairValueRangeBarData
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import common.experiments.StringResourceProvider

class MarketRangeMapper(
    private val metadata: StringResourceProvider,
) {

    fun mapMarketRange(response: FairValueResponse, minRange: Double, maxRange: Double, isPro: Boolean): FairValueRangeBarModel {
        val title = metadata.getStringByKey("bribevo_market_range")
        val subtitle = metadata.getStringByKey("bribevo_week_count")
            .replace(oldValue = "%NUM%", newValue = "52")
        // Range values are visible only when isPro is true; the bounds are shared with the other
        // bars.
        val data = FairValueRangeBarData(
            minRange = minRange,
            maxRange = maxRange,
            progressStart = response.marketData.low,
            progressEnd = response.marketData.high,
            progressValue = response.marketData.latest,
            isRangeValuesVisible = isPro,
        )
        val tooltipText = metadata.getStringByKey("_bribevo_tooltip_market_range")

        return FairValueRangeBarModel(
            title,
            subtitle,
            data,
            FairValueOverviewTooltipModel(
                type = FairValueTooltipType.MARKET_RANGE,
                title,
                tooltipText,
            ),
        )
    }
}
