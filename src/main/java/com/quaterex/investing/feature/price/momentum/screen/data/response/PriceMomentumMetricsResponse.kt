package com.quaterex.investing.feature.price.momentum.screen.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceMomentumMetricsResponse(
    @Json(name = "metrics") val metrics: List<MetricEntryResponse>
) {
    @JsonClass(generateAdapter = true)
    data class MetricEntryResponse(
        @Json(name = "metric") val metric: MetricDetailsResponse
    )

    @JsonClass(generateAdapter = true)
    data class MetricDetailsResponse(
        @Json(name = "name") val name: String,
        @Json(name = "value") val value: Double?,
        @Json(name = "format") val format: String,
        @Json(name = "percentile") val percentile: Double,
        @Json(name = "rating") val rating: Double,
        @Json(name = "value_format") val valueFormat: String?
    )
}
