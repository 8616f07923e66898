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
    /** The scorecard categories, each with the terms of its label and of its tooltip. */
    enum class HealthCategory(val label: Term, val tooltip: Term) {
        RELATIVE_VALUE(InstrumentProLabels.relativeValue, InstrumentProLabels.TooltipLabels.relativeValueTooltip),
        PRICE_MOMENTUM(InstrumentProLabels.priceMomentum, InstrumentProLabels.TooltipLabels.priceMomentumTooltip),
        CASH_FLOW(InstrumentProLabels.cashFlowHealth, InstrumentProLabels.TooltipLabels.cashFlowHealthTooltip),
        PROFITABILITY(InstrumentProLabels.profitabilityHealth, InstrumentProLabels.TooltipLabels.profitHealthTooltip),
        GROWTH(InstrumentProLabels.growthHealth, InstrumentProLabels.TooltipLabels.growthHealthTooltip),
    }

    data class SparklineValue(val value: Float, val formattedValue: String)

    data class SparklinePoint(val timestamp: Long, val value: Float)
}
