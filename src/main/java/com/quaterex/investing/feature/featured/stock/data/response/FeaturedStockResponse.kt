/*
 * Top-level featured stock payload that Moshi maps from snake_case keys. The identity, URL and
 * price fields are non-null, while predictions, earnings and analysts_forecast may be null.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedStockResponse(
    @Json(name = "instrument_id")
    val instrumentId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "symbol")
    val symbol: String,
    @Json(name = "instrument_url")
    val instrumentUrl: String,
    @Json(name = "price")
    val price: Price,
    @Json(name = "predictions")
    val predictions: Predictions?,
    @Json(name = "earnings")
    val earnings: Earnings?,
    @Json(name = "analysts_forecast")
    val analystsForecast: AnalystsForecast?
)
