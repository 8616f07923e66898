/*
 * Builds the analyst targets range bar from a localized title, a subtitle with the number of
 * targets, bar data from the analysts' low, high and mean values, and a tooltip of type
 * ANALYST_TARGET.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueOverviewTooltipModel
import app.fairvalue8.FairValueRangeBarModel
import app.fairvalue8.FairValueTooltipType
import app.indicator.FairValueRangeBarData
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import common.experiments.StringResourceProvider

class AnalystTargetsMapper(
    private val metadata: StringResourceProvider,
) {

    fun mapAnalystTargets(response: FairValueResponse, minRange: Double, maxRange: Double, isPro: Boolean): FairValueRangeBarModel {
        val title = metadata.getStringByKey("bribevo_analyst_targets")
        val subtitle = metadata.getStringByKey("bribevo_target_count")
            .replace(oldValue = "%NUM%", newValue = response.analystTarget.targetsCount.toString())
        // minRange and maxRange come from the caller rather than being computed here, so this bar
        // uses the same scale as the other bars built by FairValueSectionsMapper; range values are
        // shown only when isPro is true.
        val data = FairValueRangeBarData(
            minRange = minRange,
            maxRange = maxRange,
            progressStart = response.analystTarget.valuesRange.low,
            progressEnd = response.analystTarget.valuesRange.high,
            progressValue = response.analystTarget.valuesRange.mean,
            isRangeValuesVisible = isPro,
        )
        val tooltipText = metadata.getStringByKey("_bribevo_tooltip_analyst_targets")

        return FairValueRangeBarModel(
            title,
            subtitle,
            data,
            FairValueOverviewTooltipModel(
                type = FairValueTooltipType.ANALYST_TARGET,
                title,
                tooltipText,
            ),
        )
    }
}
