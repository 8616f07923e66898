/*
 * Models the JSON body of a pro strategy's details for Moshi, whose generated adapter maps each
 * key to a property: two chart series of the same item type for the strategy and its index, the
 * strategy's instruments, return figures and descriptive text. All properties are vals, set once
 * when the body is parsed.
 */
package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model2.Priority as Volatility

/**
 * Every property is non-null and has no default, so the generated adapter fails on a body that
 * omits a key or sends null for one. Some JSON names differ from property names, such as
 * lastRebalanceDate read into rebalanceDate and market_id into marketId.
 */
@JsonClass(generateAdapter = true)
data class ProStrategyDetailsResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "shortName") val shortName: String,
    @Json(name = "indexName") val indexName: String,
    @Json(name = "strategyTotalReturn") val strategyTotalReturn: Double,
    @Json(name = "indexTotalReturn") val indexTotalReturn: Double,
    @Json(name = "outperformedBy") val outperformedBy: Double,
    @Json(name = "performanceData") val performanceData: List<ProStrategyChartDataItemResponse>,
    @Json(name = "indexData") val indexData: List<ProStrategyChartDataItemResponse>,
    @Json(name = "annualisedReturn") val annualisedReturn: Double,
    @Json(name = "holdingsCount") val holdingsCount: Int,
    @Json(name = "sharpeRatio") val sharpeRatio: Double,
    @Json(name = "volatility") val volatility: Volatility,
    @Json(name = "instruments") val instruments: List<ProStrategyInstrument>,
    @Json(name = "description") val description: String,
    @Json(name = "backTestStartDate") val backTestStartDate: Long,
    @Json(name = "lastRebalanceDate") val rebalanceDate: Long,
    @Json(name = "rebalanceInterval") val rebalancedInterval: String,
    @Json(name = "sizeFocus") val sizeFocus: String,
    @Json(name = "sector") val sector: String,
    @Json(name = "region") val region: String,
    @Json(name = "flagURL") val flagURL: String,
    @Json(name = "economicRegion") val economicRegion: String,
    @Json(name = "tradingVolume") val tradingVolume: String,
    @Json(name = "marketCap") val marketCap: String,
    @Json(name = "theme") val theme: String,
    @Json(name = "unadjustedClosePrice") val unadjustedClosePrice: String,
    @Json(name = "brief_description") val briefDescription: String,
    @Json(name = "market_id") val marketId: String,
    @Json(name = "permissions") val permissions: List<String>
)
