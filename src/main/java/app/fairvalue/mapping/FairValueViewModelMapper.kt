/*
 * Assembles the fair value overview model from a response, choosing by the user's pro status. Pro
 * users get the average, upside and uncertainty cards from their mappers; others get placeholder
 * cards showing a dash. Both paths build the range bars through FairValueSectionsMapper with the
 * matching pro flag and fill the models availability flag, the action label and the symbol the
 * same way.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueIndicatorCardModel
import app.fairvalue8.FairValueOverviewModel
import app.fairvalue8.FairValueOverviewTooltipModel
import app.fairvalue8.FairValueTooltipType
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import common.experiments.StringResourceProvider
import fairvalue.strings.IndicatorColors
import kotlinx.collections.immutable.toImmutableList
import user.UserState
import user.isPro

class FairValueViewModelMapper(
    private val metadata: StringResourceProvider,
    private val upsideIndicatorMapper: UpsideIndicatorMapper,
    private val averageIndicatorMapper: AverageIndicatorMapper,
    private val uncertaintyIndicatorMapper: UncertaintyIndicatorMapper,
    private val rangeMapper: FairValueSectionsMapper,
    private val userState: UserState,
) {

    /**
     * A placeholder card shows a dash as its value, uses the title and neutral colors, and carries
     * a tooltip of type NONE with an empty title and body.
     */
    private fun placeholderIndicator(title: String) =
        FairValueIndicatorCardModel(
            title,
            "-",
            IndicatorColors.TITLE,
            IndicatorColors.NEUTRAL,
            FairValueOverviewTooltipModel(type = FairValueTooltipType.NONE, title = "", body = ""),
        )

    fun mapViewModel(response: FairValueResponse): FairValueOverviewModel {
        // Pro status is read on each call, so a change in the user's status shows up only the next
        // time the model is mapped.
        return if (userState.user.isPro()) {
            // The models action label gets the model count in place of %NUM%, so 3 models gives
            // the label with 3, and viewModelAvailable is false for an empty model list.
            FairValueOverviewModel(
                average = averageIndicatorMapper.mapAverage(response),
                upside = upsideIndicatorMapper.mapUpside(response),
                uncertainty = uncertaintyIndicatorMapper.mapUncertainty(response),
                ranges = rangeMapper.mapSections(response, isPro = true).toImmutableList(),
                viewModelAvailable = response.models.isNotEmpty(),
                viewModelsActionLabel = metadata.getStringByKey("bribevo_view_models")
                    .replace(oldValue = "%NUM%", newValue = response.models.size.toString()),
                symbol = response.symbol,
            )
        } else {
            // Non-pro users get placeholder indicators instead of the real values
            FairValueOverviewModel(
                average = placeholderIndicator(metadata.getStringByKey("bribevo_average")),
                upside = placeholderIndicator(metadata.getStringByKey("bribevo_upside")),
                uncertainty = placeholderIndicator(metadata.getStringByKey("bribevo_uncertainty")),
                ranges = rangeMapper.mapSections(response, isPro = false).toImmutableList(),
                viewModelAvailable = response.models.isNotEmpty(),
                viewModelsActionLabel = metadata.getStringByKey("bribevo_view_models")
                    .replace(oldValue = "%NUM%", newValue = response.models.size.toString()),
                symbol = response.symbol,
            )
        }
    }
}
