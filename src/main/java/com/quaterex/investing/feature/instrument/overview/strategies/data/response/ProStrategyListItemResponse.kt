/*
 * Moshi model of one strategy in the list response: its id, name and short name, the name of the
 * index it is compared with, three return figures, and two chart series of
 * ProStrategyChartDataItemResponse points.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-nullable and has no default, so the generated adapter requires all nine
 * keys.
 */
@JsonClass(generateAdapter = true)
data class ProStrategyListItemResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "shortName")
    val shortName: String,
    @Json(name = "indexName")
    val indexName: String,
    @Json(name = "strategyTotalReturn")
    val strategyTotalReturn: Double,
    @Json(name = "indexTotalReturn")
    val indexTotalReturn: Double,
    @Json(name = "outperformedBy")
    val outperformedBy: Double,
    @Json(name = "performanceData")
    val performanceData: List<ProStrategyChartDataItemResponse>,
    @Json(name = "indexData")
    val indexData: List<ProStrategyChartDataItemResponse>,
)
