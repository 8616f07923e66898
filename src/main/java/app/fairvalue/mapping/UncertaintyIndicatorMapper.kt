/*
 * Builds the uncertainty card: the localized uncertainty level in upper case, with its value
 * colored by level, a fixed title color and a tooltip of type UNCERTAINTY.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueIndicatorCardModel
import app.fairvalue8.FairValueOverviewTooltipModel
import app.fairvalue8.FairValueTooltipType
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import common.experiments.StringResourceProvider
import fairvalue.strings.IndicatorColors
import app.fairvalue.model.FairValueUncertainty as UncertaintyLevel

class UncertaintyIndicatorMapper(
    private val metadata: StringResourceProvider,
    private val priceResourcesProvider: PriceChangeColorResolver,
) {

    /**
     * Maps each uncertainty level to a string key and returns the looked-up text in upper case;
     * UNKNOWN_UNCERTAINTY returns "-" straight from the function, skipping both the lookup and the
     * upper-casing.
     */
    private fun uncertaintyLabel(response: FairValueResponse): String {
        return when (response.uncertainty) {
            UncertaintyLevel.VERY_LOW -> "bribevo_very_low"
            UncertaintyLevel.LOW ->  "bribevo_low"
            UncertaintyLevel.MEDIUM -> "bribevo_med"
            UncertaintyLevel.HIGH -> "bribevo_high"
            UncertaintyLevel.VERY_HIGH -> "bribevo_very_high"
            UncertaintyLevel.UNKNOWN_UNCERTAINTY -> return "-"
        }.let {
            metadata.getStringByKey(it).uppercase()
        }
    }

    fun mapUncertainty(response: FairValueResponse): FairValueIndicatorCardModel {
        val title = metadata.getStringByKey("bribevo_uncertainty")
        // Low and very low levels use the up color, high and very high use the down color, and
        // medium or unknown use the neutral color. This when is exhaustive over the enum, so a new
        // level will not compile until it is handled here and in uncertaintyLabel.
        val valueColorId = when (response.uncertainty) {
            UncertaintyLevel.VERY_LOW, UncertaintyLevel.LOW -> priceResourcesProvider.getUpBackgroundColor()
            UncertaintyLevel.HIGH, UncertaintyLevel.VERY_HIGH -> priceResourcesProvider.getDownBackgroundColor()
            UncertaintyLevel.MEDIUM, UncertaintyLevel.UNKNOWN_UNCERTAINTY -> IndicatorColors.NEUTRAL
        }
        val value = uncertaintyLabel(response)
        val tooltipText = metadata.getStringByKey("_bribevo_tooltip_uncertainty")

        return FairValueIndicatorCardModel(
            title,
            value,
            IndicatorColors.TITLE,
            valueColorId,
            FairValueOverviewTooltipModel(
                type = FairValueTooltipType.UNCERTAINTY,
                title,
                tooltipText,
            ),
        )
    }
}
