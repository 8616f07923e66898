/*
 * Converts a TorlaDexResponse into a TorlaDexModel wrapped in a Result. mapItems filters the
 * scorecards into health checks, and mapResponse then rejects an empty list or an unmapped overall
 * label. Both per-check grades and the overall score are expressed as DataQuality.
 */
package app.bellalia

import app.finance.health.DataQuality
import app.finance.health.TorlaDexModel
import app.finance.health.HealthCheck
import app.finance.health.HealthCheck.HealthCategory
import app.finance.health.HealthCheck.SparklinePoint
import app.finance.health.HealthCheck.SparklineValue
import localization.Localizer
import app.monitoring.Result
import torladex.model.TorlaDexResponse
import torladex.model.TorlaDexResponse.Label
import torladex.model.TorlaDexResponse.Scorecard.Grade
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.roundToInt

class BellaLiaScoreMapper(
    private val localizer: Localizer
) {

    /**
     * Keeps response order and drops scorecards whose name is not one of five known names or whose
     * grade is UNKNOWN_GRADE.
     */
    private fun mapItems(response: TorlaDexResponse): ImmutableList<HealthCheck> {
        val scores = response.scorecards
        val healthCheckList: MutableList<HealthCheck> = mutableListOf()
        for (score in scores) {
            var category: HealthCategory
            // roundToInt rounds halves upward, so 3.5 becomes 4 and 2.5 becomes 3. A NaN score
            // makes it throw.
            val roundScore = score.score.roundToInt()
            // Scorecards with an unrecognised name are skipped
            when (score.name) {
                "_bribevo_price_momentum" -> category = HealthCategory.PRICE_MOMENTUM
                "_bribevo_relative_value" -> category = HealthCategory.RELATIVE_VALUE
                "_bribevo_profitability_health" -> category = HealthCategory.PROFITABILITY
                "_bribevo_growth_health" -> category = HealthCategory.GROWTH
                "_bribevo_cash_flow_health" -> category = HealthCategory.CASH_FLOW
                else -> continue
            }
            // The scorecard's own grade only decides whether the item is kept. The DataQuality
            // comes from the rounded score.
            if (score.grade != Grade.UNKNOWN_GRADE) {
                val healthCheck = HealthCheck(
                    category = category,
                    name = score.name,
                    grade = when {
                        // Scores of 4.5 or more give EXCELLENT, 4.4 rounds to 4 and gives GREAT,
                        // and anything that rounds to 1 or below, including negatives, gives WEAK.
                        roundScore >= 5 -> DataQuality.EXCELLENT
                        roundScore == 4 -> DataQuality.GREAT
                        roundScore == 3 -> DataQuality.GOOD
                        roundScore == 2 -> DataQuality.FAIR
                        else -> DataQuality.WEAK
                    },
                    min = SparklineValue(value = score.minScore, formattedValue = localizer.formatFloat(score.minScore)),
                    max = SparklineValue(value = score.maxScore, formattedValue = localizer.formatFloat(score.maxScore)),
                    value = SparklineValue(value = score.score, formattedValue = localizer.formatFloat(score.score)),
                    history = score.history.map { SparklinePoint(it.timestamp.toLong(), it.value) }
                        .sortedBy { it.timestamp }.toImmutableList()
                )
                healthCheckList.add(healthCheck)
            }
        }
        return healthCheckList.toImmutableList()
    }

    fun mapResponse(response: TorlaDexResponse): Result<TorlaDexModel> {
        val tmpList = mapItems(response)

        // This check runs before the label is looked at, so an unknown label with no usable
        // scorecards still yields "Data empty".
        if (tmpList.isEmpty()) return Result.Failure(Exception("Data empty"))

        val overall = when (response.label) {
            Label.FH_EXCELLENT -> DataQuality.EXCELLENT
            Label.FH_GREAT -> DataQuality.GREAT
            Label.FH_GOOD -> DataQuality.GOOD
            Label.FH_FAIR -> DataQuality.FAIR
            Label.FH_WEAK -> DataQuality.WEAK
            // POOR and WEAK both map to WEAK. Any label not listed makes the whole result a
            // Failure.
            Label.FH_POOR -> DataQuality.WEAK
            else -> return Result.Failure(Exception("score unknown"))
        }

        // The raw type is the name of the first kept scorecard, in response order.
        val model = TorlaDexModel(overallScore = overall, healthChecks = tmpList, rawType = tmpList.first().name)
        return Result.Success(model)
    }
}
