/*
 * Models the JSON body of a pro strategy's details: headline returns, one chart series for the
 * strategy and one for its index, risk figures, held instruments and descriptive labels. Moshi
 * fills each property from the key named in its Json annotation and parses the nested lists with
 * their own item types.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import app.model2.Priority
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class. Every property is non-null with no
 * default, so a missing or null key makes parsing throw a JsonDataException. Two keys differ from
 * their property names: rebalanceInterval fills rebalancedInterval, and brief_description fills
 * briefDescription.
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
    @Json(name = "volatility") val volatility: Priority,
    @Json(name = "instruments") val instruments: List<ProStrategyInstrument>,
    @Json(name = "description") val description: String,
    @Json(name = "backTestStartDate") val backTestStartDate: Long,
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
)
