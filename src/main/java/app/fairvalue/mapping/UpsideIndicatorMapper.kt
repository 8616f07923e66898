/*
 * Builds the upside card: the upside as a percentage, with the title and value color chosen by its
 * sign, and a tooltip of type UPSIDE whose title is the combined upside/downside subtitle rather
 * than the card title.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueIndicatorCardModel
import app.fairvalue8.FairValueOverviewTooltipModel
import app.fairvalue8.FairValueTooltipType
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import common.experiments.StringResourceProvider
import fairvalue.strings.IndicatorColors
import localization.Localizer

class UpsideIndicatorMapper(
    private val metadata: StringResourceProvider,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val localizer: Localizer,
) {

    fun mapUpside(response: FairValueResponse): FairValueIndicatorCardModel {
        var title = metadata.getStringByKey("bribevo_upside")
        // valueColorId starts at 0 and stays 0 only when upside is NaN, because none of the
        // branches below match NaN.
        var valueColorId = 0
        when {
            response.upside == 0.0 -> valueColorId = IndicatorColors.NEUTRAL
            response.upside > 0 -> valueColorId = priceResourcesProvider.getUpBackgroundColor()
            // A negative upside switches the card title to the downside text as well as using the
            // down color.
            response.upside < 0 -> {
                title = metadata.getStringByKey("bribevo_downside1")
                valueColorId = priceResourcesProvider.getDownBackgroundColor()
            }
        }
        // The fraction is scaled to percent, so 0.125 becomes the localizer's text for 12.5
        // followed by "%".
        val value = localizer.formatValue(response.upside * 100) + "%"
        val subtitle = metadata.getStringByKey("bribevo_upside_downside")
        val tooltipText = metadata.getStringByKey("_bribevo_tooltip_upside")

        return FairValueIndicatorCardModel(
            title,
            value,
            IndicatorColors.TITLE,
            valueColorId,
            FairValueOverviewTooltipModel(
                type = FairValueTooltipType.UPSIDE,
                subtitle,
                tooltipText,
            ),
        )
    }
}
