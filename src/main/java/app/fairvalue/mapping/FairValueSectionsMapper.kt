/*
 * Produces the three range bars of the fair value screen in a fixed order: market range, analyst
 * targets, pro models. The lower and upper bounds are computed once and passed to every bar, so
 * all three share one scale.
 */
package app.fairvalue.mapping

import app.fairvalue8.FairValueRangeBarModel
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import fairvalue.ui.FairValueRangeCalculator

class FairValueSectionsMapper(
    private val marketMapper: MarketRangeMapper,
    private val analystMapper: AnalystTargetsMapper,
    private val proModelsMapper: ProModelsMapper,
    private val rangeCalculator: FairValueRangeCalculator,
) {

    fun mapSections(response: FairValueResponse, isPro: Boolean): List<FairValueRangeBarModel> {
        // Both bounds are derived from the whole response rather than from any single section,
        // which keeps the three bars comparable.
        val minRange = rangeCalculator.calculateLowerBound(response)
        val maxRange = rangeCalculator.calculateUpperBound(response)
        return listOf(
            marketMapper.mapMarketRange(
                response,
                minRange,
                maxRange,
                isPro,
            ),
            analystMapper.mapAnalystTargets(
                response,
                minRange,
                maxRange,
                isPro,
            ),
            proModelsMapper.mapProModels(
                response,
                minRange,
                maxRange,
                isPro,
            ),
        )
    }
}
