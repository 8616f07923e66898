package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a response for a single chart data item of a pro strategy.
 *
 * @property date The timestamp of the data item.
 * @property value The numerical value of the data item.
 */
@JsonClass(generateAdapter = true)
data class ProStrategyChartDataItemResponse(
    @Json(name = "date") val date: Long,
    @Json(name = "value") val value: Double,
)
