package app.finance.health

import app.content.Term
import kotlinx.collections.immutable.ImmutableList
import pro.InstrumentProLabels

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
    /** The scorecard categories, each with the term of its label. */
    enum class HealthCategory(val label: Term) {
        RELATIVE_VALUE(InstrumentProLabels.relativeValue),
        PRICE_MOMENTUM(InstrumentProLabels.priceMomentum),
        CASH_FLOW(InstrumentProLabels.cashFlowHealth),
        PROFITABILITY(InstrumentProLabels.profitabilityHealth),
        GROWTH(InstrumentProLabels.growthHealth),
    }

    data class SparklineValue(val value: Float, val formattedValue: String)

    data class SparklinePoint(val timestamp: Long, val value: Float)
}
