/*
 * Turns a fair-value response into the display data model. map first finds the lowest and highest
 * of the price, market, analyst-target and model prices, each pushed out by 10%. It passes that
 * one pair into every range it builds, so the analyst, market, aggregate and per-model bars share
 * one scale. Each model's metrics, highlights and benchmarks are copied into display types in
 * response order, and metric names get a prefix.
 */
package valuation.mapping

import app.fairvalue.model.FairValueModelResponse as FairValueModelResponse2
import app.fairvalue.model.FairValueResponse as FairValueResponse2
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel
import app.fairvalue5.FairValueModelBenchmark
import app.fairvalue5.FairValueModelHighlight
import app.fairvalue5.FairValueModelMetric
import app.fairvalue5.FairValueModelUnit
import app.fairvalue5.FairValueRange

class ValuationResponseMapper(
    private val commonMapper: ValuationMapper
) {

    // -------- shared helpers --------

    // Highest of all shown values, widened by 10%
    private fun computeUpperBound(response: FairValueResponse2): Float {
        // With no models, the fallback is Float.MIN_VALUE, the smallest positive float, so it only
        // decides the result when every other high is zero or below.
        val high = maxOf(
            response.price.high,
            response.marketData.high,
            response.analystTarget.valuesRange.high,
            response.models.maxOfOrNull { it.price } ?: Float.MIN_VALUE
        )
        // Example: highs of 90, 100, 120 and 110 give 120, and 120 + 12 yields an upper bound of
        // 132.
        return high + 0.1f * high
    }

    // Lowest of all shown values, lowered by 10%
    private fun computeLowerBound(response: FairValueResponse2): Float {
        // With no models, Float.MAX_VALUE is the fallback, so only the other three lows decide.
        val low = minOf(
            response.price.low,
            response.marketData.low,
            response.analystTarget.valuesRange.low,
            response.models.minOfOrNull { it.price } ?: Float.MAX_VALUE
        )
        // Example: lows of 80, 75, 70 and 72 give 70, and 70 - 7 yields a lower bound of 63.
        return low - 0.1f * low
    }

    private fun createFairValueRange(
        minRange: Float,
        maxRange: Float,
        response: FairValueResponse2
    ) = FairValueRange(
        minRange,
        maxRange,
        response.analystTarget.valuesRange.mean,
        response.analystTarget.valuesRange.low,
        response.analystTarget.valuesRange.high
    )

    private fun createScenarioRange(
        minRange: Float,
        maxRange: Float,
        response: FairValueResponse2
    ) = FairValueRange(
        minRange,
        maxRange,
        response.modelsAggregate.mean,
        response.modelsAggregate.low,
        response.modelsAggregate.high
    )

    /**
     * Market data fills the middle slot with latest, where the analyst and aggregate ranges use
     * mean.
     */
    private fun createTargetRange(
        minRange: Float,
        maxRange: Float,
        response: FairValueResponse2
    ) = FairValueRange(
        minRange,
        maxRange,
        response.marketData.latest,
        response.marketData.low,
        response.marketData.high
    )

    // -------- nested mappers (instance functions) --------

    private fun mapScenarios(response: FairValueModelResponse2): List<FairValueModelBenchmark> =
        response.benchmarks.map {
            FairValueModelBenchmark(
                it.name,
                it.ticker,
                it.exchange,
                it.pairId
            )
        }

    private fun mapValuations(response: FairValueModelResponse2): List<FairValueModelHighlight> =
        response.highlights.map {
            // The nested unit is rebuilt as a display unit, copying its label, symbol, description
            // and currency.
            FairValueModelHighlight(
                it.name,
                it.define,
                it.value,
                it.format,
                FairValueModelUnit(
                    it.unit.label,
                    it.unit.symbol,
                    it.unit.description,
                    it.unit.currency
                )
            )
        }

    private fun mapIndicators(response: FairValueModelResponse2): List<FairValueModelMetric> =
        response.metrics.map {
            // The name check ignores case. Only fair_value and upside get "bribevo_"; every other
            // metric gets "_bribevo_", with a leading underscore. For example, "Upside" becomes
            // "bribevo_Upside".
            val bribevo = it.name.equals("fair_value", true) || it.name.equals("upside", true)
            FairValueModelMetric(
                if (bribevo) "bribevo_${it.name}" else "_bribevo_${it.name}",
                it.low,
                it.mid,
                it.high,
                it.format
            )
        }

    private fun mapGroups(
        response: FairValueResponse2,
        minRange: Float,
        maxRange: Float
    ): List<FairValueModel> =
        response.models.map {
            // Each model's own range uses the shared axis with its single price as the value, so
            // its bar lines up with the summary ranges.
            FairValueModel(
                it.name,
                it.upside,
                FairValueRange(
                    minRange,
                    maxRange,
                    it.price
                ),
                mapIndicators(it),
                mapValuations(it),
                mapScenarios(it)
            )
        }

    // -------- public API --------

    fun map(response: FairValueResponse2): FairValueData {
        val minRange = computeLowerBound(response)
        val maxRange = computeUpperBound(response)

        // Upside is scaled by 100, so 0.25 becomes 25. The three summary ranges are passed as
        // analyst targets, then market data, then the models aggregate.
        return FairValueData(
            commonMapper.mapUncertainty(response.uncertainty),
            100 * response.upside,
            response.price.mean,
            response.symbol,
            createFairValueRange(minRange, maxRange, response),
            createTargetRange(minRange, maxRange, response),
            createScenarioRange(minRange, maxRange, response),
            commonMapper.mapLabel(response.label),
            response.analystTarget.targetsCount,
            mapGroups(response, minRange, maxRange),
            response.pairId
        )
    }
}
