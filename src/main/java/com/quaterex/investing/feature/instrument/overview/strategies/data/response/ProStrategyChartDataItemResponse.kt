/*
 * Moshi model of one chart point: a required Long "date" and a required Double "value", neither
 * nullable.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProStrategyChartDataItemResponse(
    @Json(name = "date")
    val date: Long,
    @Json(name = "value")
    val value: Double,
)
