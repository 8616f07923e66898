/*
 * Chart description decoded from JSON. Every property is nullable, including the id and the list
 * of plotted series, so any of them may be absent from a payload.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "tier")
    val tier: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "x_axis_label")
    val xAxisLabel: String?,
    @Json(name = "y_axis_label")
    val yAxisLabel: String?,
    @Json(name = "chart_items")
    val chartItems: List<ChartSeriesResponse>?
)
