/*
 * Builds the range bar for the aggregate of the valuation models: a title, no subtitle, bar data
 * from the models' low, high and mean values on the shared scale, and a tooltip of type
 * PRO_MODELS.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueOverviewTooltipModel
import app.fairvalue8.FairValueRangeBarModel
import app.fairvalue8.FairValueTooltipType
import app.indicator.FairValueRangeBarData
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import common.experiments.StringResourceProvider

class ProModelsMapper(
    private val metadata: StringResourceProvider,
) {

    fun mapProModels(response: FairValueResponse, minRange: Double, maxRange: Double, isPro: Boolean): FairValueRangeBarModel {
        val title = metadata.getStringByKey("bribevo_models")
        // For non-pro users both flags flip together: range values are hidden and
        // showOnlySecondaryProgress is set.
        val data = FairValueRangeBarData(
            minRange = minRange,
            maxRange = maxRange,
            progressStart = response.modelsAggregate.low,
            progressEnd = response.modelsAggregate.high,
            progressValue = response.modelsAggregate.mean,
            isRangeValuesVisible = isPro,
            showOnlySecondaryProgress = !isPro,
        )
        val tooltipText = metadata.getStringByKey("_bribevo_tooltip_bribevo_models")

        // Passes an empty subtitle, unlike the market range and analyst target bars.
        return FairValueRangeBarModel(
            title,
            "",
            data,
            FairValueOverviewTooltipModel(
                type = FairValueTooltipType.PRO_MODELS,
                title,
                tooltipText,
            ),
        )
    }
}
