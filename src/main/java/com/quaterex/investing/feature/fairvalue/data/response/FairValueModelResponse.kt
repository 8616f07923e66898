/*
 * Holds one fair value model: its name, a price, an upside number, and lists of metrics,
 * highlights and benchmarks. The list elements are the response types whose adapters are defined
 * alongside this class.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueModelResponse(
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Double,
    @Json(name = "upside") val upside: Double,
    @Json(name = "metrics") val metrics: List<FairValueModelMetricsResponse>,
    @Json(name = "highlights") val highlights: List<FairValueModelHighlightResponse>,
    @Json(name = "benchmarks") val benchmarks: List<FairValueModelBenchmarksResponse>,
)
