package app.finance.health

import kotlinx.collections.immutable.ImmutableList

/**
 * One scorecard of the financial health: its category and name, its grade, the range and current
 * score (each with its localized text) and the score's history, oldest first.
 */
data class HealthCheck(
    val category: HealthCategory,
    val name: String,
    val grade: DataQuality,
    val min: SparklineValue,
    val max: SparklineValue,
    val value: SparklineValue,
    val history: ImmutableList<SparklinePoint>,
) {
    enum class HealthCategory {
        RELATIVE_VALUE,
        PRICE_MOMENTUM,
        CASH_FLOW,
        PROFITABILITY,
        GROWTH,
    }

    data class SparklineValue(val value: Float, val formattedValue: String)

    data class SparklinePoint(val timestamp: Long, val value: Float)
}
