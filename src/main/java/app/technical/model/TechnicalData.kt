/*
 * Technical analysis for one pair and timeframe, with its summaries, pivot points, indicators and
 * moving averages.
 */
package app.technical.model

data class TechnicalData(
    val pairId: String,
    val timeframe: String,
    val mainSummary: TechnicalMainSummary,
    val maSummary: TechnicalMovingAverageSummary,
    val tiSummary: TechnicalIndicatorSummary,
    val pivotPoints: List<TechnicalPivotPoints>,
    val ti: List<TechnicalIndicators>,
    val ma: List<TechnicalMovingAverages>,
)
