/*
 * Turns a financial-health response into a pro-user health model: an overall level and tooltip
 * color from the response label, one scorecard state per recognized scorecard name, and a fixed
 * set of progress-bar colors. Scores and labels map onto the same five-step level scale, and each
 * level always pairs with the same resolver color (EXCELLENT secondary, GOOD primary, FAIR accent,
 * WEAK special, POOR highlight), so the level and color mappings must be changed together.
 */
package app.elrobex

import colors.LanguageColorResolver
import com.quaterex.investing.feature.instrument.overview.financial.health.data.response.TorlaDexResponse
import torladex.ContentState
import torladex.HealthModel
import torladex.PerformanceBarColors
import torladex.ClassDescriptor
import kotlinx.collections.immutable.ImmutableList
import app.utils.ListUtils
import math.roundFloatToInt

class TorlaDexMapper(
    private val finColorProvider: LanguageColorResolver,
) {

    /**
     * Scorecards whose name matches none of the three known names are dropped, so the result can
     * be shorter than the response list or empty; surviving cards keep the response order.
     */
    private fun buildScorecards(response: TorlaDexResponse): ImmutableList<ContentState> =
        ListUtils.toImmutableList(response.scorecards.mapNotNull { scorecard ->
            val score: Int = roundFloatToInt(scorecard.score)

            val category = when (scorecard.name) {
                "_bribevo_profitability_health" -> ContentState.Tab.PROFITABILITY
                "_bribevo_growth_health" -> ContentState.Tab.GROWTH
                "_bribevo_cash_flow_health" -> ContentState.Tab.CASH_FLOW
                else -> null
            } ?: return@mapNotNull null

            // The integer score picks the level: 4 and above give EXCELLENT, 3 GOOD, 2 FAIR, 1
            // WEAK, and 0 or any negative score falls through to POOR.
            val level = when {
                score >= 5 -> ClassDescriptor.EXCELLENT
                score == 4 -> ClassDescriptor.EXCELLENT
                score == 3 -> ClassDescriptor.GOOD
                score == 2 -> ClassDescriptor.FAIR
                score == 1 -> ClassDescriptor.WEAK
                else -> ClassDescriptor.POOR
            }


            // Colors use the same score bands as the level, so a card's tint always matches its
            // level; for example, a score of 2 gives FAIR with the accent color.
            val tintColor = when {
                score >= 5 -> finColorProvider.getSecondaryTextColor()
                score == 4 -> finColorProvider.getSecondaryTextColor()
                score == 3 -> finColorProvider.getPrimaryTextColor()
                score == 2 -> finColorProvider.getAccentColor()
                score == 1 -> finColorProvider.getSpecialTextColor()
                else -> finColorProvider.getHighlightTextColor()
            }

            ContentState(
                level = level,
                tintColor = tintColor,
                category = category
            )
        })

    fun toOverview(response: TorlaDexResponse): HealthModel {
        val checks = buildScorecards(response)

        // FH_EXCELLENT and FH_GREAT both collapse to EXCELLENT; any other label value lands in
        // else, giving POOR here and the highlight color below.
        val level = when(response.label){
            TorlaDexResponse.Label.FH_EXCELLENT -> ClassDescriptor.EXCELLENT
            TorlaDexResponse.Label.FH_GREAT -> ClassDescriptor.EXCELLENT
            TorlaDexResponse.Label.FH_GOOD -> ClassDescriptor.GOOD
            TorlaDexResponse.Label.FH_FAIR -> ClassDescriptor.FAIR
            TorlaDexResponse.Label.FH_WEAK -> ClassDescriptor.WEAK
            TorlaDexResponse.Label.FH_POOR -> ClassDescriptor.POOR
            else -> ClassDescriptor.POOR
        }

        val tintColor = when(response.label){
            TorlaDexResponse.Label.FH_EXCELLENT -> finColorProvider.getSecondaryTextColor()
            TorlaDexResponse.Label.FH_GREAT -> finColorProvider.getSecondaryTextColor()
            TorlaDexResponse.Label.FH_GOOD -> finColorProvider.getPrimaryTextColor()
            TorlaDexResponse.Label.FH_FAIR -> finColorProvider.getAccentColor()
            TorlaDexResponse.Label.FH_WEAK -> finColorProvider.getSpecialTextColor()
            TorlaDexResponse.Label.FH_POOR -> finColorProvider.getHighlightTextColor()
            else -> finColorProvider.getHighlightTextColor()
        }

        // Bar colors do not depend on the response; each band reuses the color that the same level
        // gets in the scorecards and the tooltip.
        val progressBarColors =  PerformanceBarColors(
            poor = finColorProvider.getHighlightTextColor(),
            weak = finColorProvider.getSpecialTextColor(),
            fair = finColorProvider.getAccentColor(),
            good = finColorProvider.getPrimaryTextColor(),
            excellent = finColorProvider.getSecondaryTextColor()
        )

        return HealthModel.ProUserModel(
            overallScore = level,
            healthChecks = checks,
            tooltipColor = tintColor,
            performanceBarColors = progressBarColors
        )
    }
}
