/*
 * Describes the fair-value JSON body that Moshi parses into nested immutable data classes, one per
 * JSON object, with snake_case keys mapped through @Json names. Every property is non-null, so
 * parsing fails when a field is missing or null, including a null list element. Unknown keys are
 * skipped.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fairvalue4.Uncertainty

@JsonClass(generateAdapter = true)
data class FairValueResponse(
    @Json(name = "upside") val upside: Double,
    @Json(name = "uncertainty") val uncertainty: Uncertainty,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "price") val price: Range,
    @Json(name = "market_data") val marketData: MarketData,
    @Json(name = "analyst_target") val analystTarget: AnalystTarget,
    @Json(name = "fair_value_models_aggregate") val modelsAggregate: ModelsAggregate,
    @Json(name = "fair_value_models") val models: List<Model>,
    @Json(name = "locked") val locked: Boolean,
) {

    /**
     * One entry of fair_value_models; its metrics, highlights and benchmarks lists may be empty
     * but never null.
     */
    @JsonClass(generateAdapter = true)
    data class Model(
        @Json(name = "name") val name: String,
        @Json(name = "price") val price: Double,
        @Json(name = "upside") val upside: Double,
        @Json(name = "metrics") val metrics: List<ModelMetrics>,
        @Json(name = "highlights") val highlights: List<ModelHighlights>,
        @Json(name = "benchmarks") val benchmarks: List<ModelBenchmark>,
    )

    /**
     * Gives each metric a low, mid and high figure; format stays the raw JSON string.
     */
    @JsonClass(generateAdapter = true)
    data class ModelMetrics(
        @Json(name = "name") val name: String,
        @Json(name = "low") val low: Double,
        @Json(name = "mid") val mid: Double,
        @Json(name = "high") val high: Double,
        @Json(name = "format") val format: String,
    )

    @JsonClass(generateAdapter = true)
    data class ModelHighlights(
        @Json(name = "value") val value: Double,
        @Json(name = "format") val format: String,
        @Json(name = "define") val define: String,
    )

    @JsonClass(generateAdapter = true)
    data class ModelBenchmark(
        @Json(name = "name") val name: String,
        @Json(name = "ticker") val ticker: String,
        @Json(name = "exchange") val exchange: String,
    )

    /**
     * targets_count is an Int, so a fractional number in the JSON fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class AnalystTarget(
        @Json(name = "values_range") val valuesRange: Range,
        @Json(name = "targets_count") val targetsCount: Int,
    )

    @JsonClass(generateAdapter = true)
    data class MarketData(
        @Json(name = "low") val low: Double,
        @Json(name = "high") val high: Double,
        @Json(name = "latest") val latest: Double,
    )

    /**
     * Uses the same three keys as Range but stays a separate type, so changing one leaves the
     * other's JSON shape intact.
     */
    @JsonClass(generateAdapter = true)
    data class ModelsAggregate(
        @Json(name = "low") val low: Double,
        @Json(name = "high") val high: Double,
        @Json(name = "mean") val mean: Double,
    )

    /**
     * Shared by the top-level price and AnalystTarget.valuesRange, so changing its fields changes
     * both JSON shapes.
     */
    @JsonClass(generateAdapter = true)
    data class Range(
        @Json(name = "low") val low: Double,
        @Json(name = "high") val high: Double,
        @Json(name = "mean") val mean: Double,
    )
}
