/*
 * Models one strategy entry in a strategy list, pairing the strategy's total return with an
 * index's total return and giving chart point lists for both, mapped from JSON by each @Json name.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so decoding fails when any key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ProStrategyListItemResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "shortName") val shortName: String,
    @Json(name = "indexName") val indexName: String,
    @Json(name = "strategyTotalReturn") val strategyTotalReturn: Double,
    @Json(name = "indexTotalReturn") val indexTotalReturn: Double,
    @Json(name = "outperformedBy") val outperformedBy: Double,
    @Json(name = "performanceData") val performanceData: List<ProStrategyChartDataItemResponse>,
    @Json(name = "indexData") val indexData: List<ProStrategyChartDataItemResponse>,
)
