package app.elrobex

import colors.LanguageColorResolver
import com.quaterex.investing.feature.instrument.overview.financial.health.data.response.TorlaDexResponse
import torladex.HealthCheck
import torladex.HealthModel
import torladex.PerformanceBarColors
import torladex.PerformanceLevel
import kotlinx.collections.immutable.ImmutableList
import collections.ListUtils
import math.roundFloatToInt

class TorlaDexMapper(
    private val finColorProvider: LanguageColorResolver,
) {

    /**
     * Scorecards with an unrecognised name are dropped, so the result can be shorter than the
     * response list. An empty response gives an empty list.
     */
    private fun buildScorecards(response: TorlaDexResponse): ImmutableList<HealthCheck> =
        ListUtils.toImmutableList(response.scorecards.mapNotNull { scorecard ->
            val score: Int = scorecard.score.roundFloatToInt()

            val category = when (scorecard.name) {
                "_bribevo_profitability_health" -> HealthCheck.Category.PROFITABILITY
                "_bribevo_growth_health" -> HealthCheck.Category.GROWTH
                "_bribevo_cash_flow_health" -> HealthCheck.Category.CASH_FLOW
                else -> null
            } ?: return@mapNotNull null

            // Scores of 4 and above both give EXCELLENT. Zero and negative scores fall to POOR.
            val level = when {
                score >= 5 -> PerformanceLevel.EXCELLENT
                score == 4 -> PerformanceLevel.EXCELLENT
                score == 3 -> PerformanceLevel.GOOD
                score == 2 -> PerformanceLevel.FAIR
                score == 1 -> PerformanceLevel.WEAK
                else -> PerformanceLevel.POOR
            }


            // Uses the same buckets as level and the same colours as progressBarColors in
            // toOverview. Keep these tables in step.
            val tintColor = when {
                score >= 5 -> finColorProvider.secondaryTextColor
                score == 4 -> finColorProvider.secondaryTextColor
                score == 3 -> finColorProvider.primaryTextColor
                score == 2 -> finColorProvider.accentColor
                score == 1 -> finColorProvider.specialTextColor
                else -> finColorProvider.highlightTextColor
            }

            HealthCheck(
                level = level,
                tintColor = tintColor,
                category = category
            )
        })

    fun toOverview(response: TorlaDexResponse): HealthModel {
        val checks = buildScorecards(response)

        // FH_EXCELLENT and FH_GREAT both map to EXCELLENT. Any label not listed falls back to
        // POOR.
        val level = when(response.label){
            TorlaDexResponse.Label.FH_EXCELLENT -> PerformanceLevel.EXCELLENT
            TorlaDexResponse.Label.FH_GREAT -> PerformanceLevel.EXCELLENT
            TorlaDexResponse.Label.FH_GOOD -> PerformanceLevel.GOOD
            TorlaDexResponse.Label.FH_FAIR -> PerformanceLevel.FAIR
            TorlaDexResponse.Label.FH_WEAK -> PerformanceLevel.WEAK
            TorlaDexResponse.Label.FH_POOR -> PerformanceLevel.POOR
            else -> PerformanceLevel.POOR
        }

        // Uses the same label-to-colour pairing as the per-scorecard tint, so overall and
        // per-check colours agree.
        val tintColor = when(response.label){
            TorlaDexResponse.Label.FH_EXCELLENT -> finColorProvider.secondaryTextColor
            TorlaDexResponse.Label.FH_GREAT -> finColorProvider.secondaryTextColor
            TorlaDexResponse.Label.FH_GOOD -> finColorProvider.primaryTextColor
            TorlaDexResponse.Label.FH_FAIR -> finColorProvider.accentColor
            TorlaDexResponse.Label.FH_WEAK -> finColorProvider.specialTextColor
            TorlaDexResponse.Label.FH_POOR -> finColorProvider.highlightTextColor
            else -> finColorProvider.highlightTextColor
        }

        // Each level's segment colour matches the tint used for that level above.
        val progressBarColors =  PerformanceBarColors(
            poor = finColorProvider.highlightTextColor,
            weak = finColorProvider.specialTextColor,
            fair = finColorProvider.accentColor,
            good = finColorProvider.primaryTextColor,
            excellent = finColorProvider.secondaryTextColor
        )

        // This always builds the pro user variant, whatever the label or scorecards.
        return HealthModel.ProUserModel(
            level = level,
            checks = checks,
            tintColor = tintColor,
            progressBarColors = progressBarColors
        )
    }
}
