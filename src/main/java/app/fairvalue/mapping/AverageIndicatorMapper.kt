/*
 * Builds the average fair value card: the symbol followed by the localized mean price, with title
 * and value colors picked from the sign of the upside, plus a tooltip of type AVERAGE.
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

class AverageIndicatorMapper(
    private val metadata: StringResourceProvider,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val localizer: Localizer,
) {

    fun mapAverage(response: FairValueResponse): FairValueIndicatorCardModel {
        val title = metadata.getStringByKey("bribevo_average")
        // The symbol is prefixed with no separator, so symbol "$" and a mean of 150.5 give "$"
        // followed by the localizer's text for 150.5.
        val value = response.symbol + localizer.formatValue(response.price.mean)
        // Zero upside uses the neutral colors, a positive upside the up color for both title and
        // value, a negative one the down color; the else branch (0 to 0) is reached only for NaN,
        // since every comparison with NaN is false.
        val (titleColorId, valueColorId) = when {
            response.upside == 0.0 -> IndicatorColors.NEUTRAL_TITLE to IndicatorColors.NEUTRAL
            response.upside > 0 -> priceResourcesProvider.getUpBackgroundColor() to priceResourcesProvider.getUpBackgroundColor()
            response.upside < 0 -> priceResourcesProvider.getDownBackgroundColor() to priceResourcesProvider.getDownBackgroundColor()
            else -> 0 to 0
        }
        val tooltipText = metadata.getStringByKey("_bribevo_tooltip_average")

        return FairValueIndicatorCardModel(
            title,
            value,
            titleColorId,
            valueColorId,
            FairValueOverviewTooltipModel(
                type = FairValueTooltipType.AVERAGE,
                title,
                tooltipText,
            ),
        )
    }
}
