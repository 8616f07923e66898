/*
 * Converts TorlaDex response objects into the app's domain models. mapRatings turns the overall
 * label into a Grade and each scorecard into a HealthCheck, deriving a grade from the rounded
 * score and sorting chart points with the nested comparator. mapSections rebuilds each metric and
 * its history entry by entry. The class holds no state, so its methods can be called in any order.
 */
package welbevio.data.mapper

import app.torladex.TorlaDexData
import app.torladex.Grade
import app.torladex.HealthCheck
import app.torladex.Metric as Metric2
import app.torladex.MetricHistory
import app.torladex.MetricWithHistory
import app.torladex.MetricsData
import app.zenritra.TorlaDexMetricWithHistoryResponse as ExtendedCompMetrics
import app.zenritra.TorlaDexGrade
import app.zenritra.TorlaDexLabel
import app.zenritra.TorlaDexResponse as TorlaDexResponse2
import app.zenritra.TorlaDexScorecardResponse
import app.zenritra.TorlaDexMetricHistoryResponse as Metrics
import kotlin.math.roundToInt

internal class ResponseMapper() {

    // Orders chart points by their timestamp.
    private class ByValueComparator() : Comparator<HealthCheck.ChartPoint> {
        override fun compare(first: HealthCheck.ChartPoint, second: HealthCheck.ChartPoint): Int {
            return compareValues(first.x, second.x)
        }
    }

    fun mapRatings(response: TorlaDexResponse2): TorlaDexData {

        // An unlisted label throws IllegalArgumentException, which escapes mapRatings to its
        // caller.
        val overallGrade: Grade = when (response.label) {
            TorlaDexLabel.FH_EXCELLENT -> Grade.EXCELLENT
            TorlaDexLabel.FH_GREAT -> Grade.GREAT
            TorlaDexLabel.FH_GOOD -> Grade.GOOD
            TorlaDexLabel.FH_FAIR -> Grade.FAIR
            TorlaDexLabel.FH_WEAK -> Grade.WEAK
            // FH_POOR has no grade of its own and shares WEAK with FH_WEAK.
            TorlaDexLabel.FH_POOR -> Grade.WEAK
            else ->
                throw IllegalArgumentException(
                    "unknown label(" + response.label + ")"
                )
        }

        val healthChecks: MutableList<HealthCheck> = mutableListOf()

        for (scorecard in response.scorecards) {
            // roundToInt rounds halves up, so a score of 3.5 becomes 4 and 2.4 becomes 2. A NaN
            // score throws.
            val score: Int = scorecard.score.roundToInt()
            // An unrecognised name falls back to UNKNOWN rather than failing, and the raw name is
            // still kept in typeRaw below.
            val type: HealthCheck.HealthCheckType = when (scorecard.name) {
                "_bribevo_price_momentum" -> HealthCheck.HealthCheckType.PRICE_MOMENTUM
                "_bribevo_relative_value" -> HealthCheck.HealthCheckType.RELATIVE_VALUE
                "_bribevo_profitability_health" -> HealthCheck.HealthCheckType.PROFITABILITY
                "_bribevo_growth_health" -> HealthCheck.HealthCheckType.GROWTH
                "_bribevo_cash_flow_health" -> HealthCheck.HealthCheckType.CASH_FLOW
                else -> HealthCheck.HealthCheckType.UNKNOWN
            }

            val typeRaw: String = scorecard.name

            // The UNKNOWN_GRADE check wins over the score. Otherwise the rounded score picks the
            // grade: 4.6 rounds to 5 and gives EXCELLENT, and anything at or below 1, negatives
            // included, gives WEAK.
            val grade: Grade = if (scorecard.grade == TorlaDexGrade.UNKNOWN_GRADE) {
                Grade.UNKNOWN
            } else if (score >= 5) {
                Grade.EXCELLENT
            } else if (score == 4) {
                Grade.GREAT
            } else if (score == 3) {
                Grade.GOOD
            } else if (score == 2) {
                Grade.FAIR
            } else
                Grade.WEAK

            // value keeps the unrounded score, so 4.6 stays 4.6 here.
            val value: Float = scorecard.score

            val min: Float = scorecard.minScore

            val max: Float = scorecard.maxScore

            val chartData: List<HealthCheck.ChartPoint> =
                scorecard.history.map { currentScoreHistory ->
                    HealthCheck.ChartPoint(currentScoreHistory.timestamp.toLong(),
                        currentScoreHistory.value)
                }

            // Points are sorted by x in ascending order before storing, whatever order the history
            // arrived in.
            healthChecks.add(HealthCheck(type,
                typeRaw,
                grade,
                min,
                max,
                value,
                chartData.sortedWith(ByValueComparator())))
        }
        return TorlaDexData(overallGrade, healthChecks)
    }

    /**
     * Each response metric and its history entries are mapped field by field into new domain
     * objects, keeping the response order.
     */
    fun mapSections(response: TorlaDexScorecardResponse): MetricsData {
        val metrics: MutableList<MetricWithHistory> = mutableListOf()
        for (current: ExtendedCompMetrics in response.metrics) {
            val mappedMetric: Metric2 = Metric2(
                current.metric.name,
                current.metric.value,
                current.metric.format,
                current.metric.percentile,
                current.metric.rating,
                current.metric.valueFormat)
            val history: MutableList<MetricHistory> = mutableListOf()
            // History keeps the response order; unlike in mapRatings, nothing here is sorted.
            for (currentItem: Metrics in current.history) {
                history.add(MetricHistory(currentItem.value,
                    currentItem.percentile,
                    currentItem.rating,
                    currentItem.date,
                    currentItem.timestamp))
            }
            metrics.add(MetricWithHistory(mappedMetric, history))
        }
        return MetricsData(metrics)
    }
}
