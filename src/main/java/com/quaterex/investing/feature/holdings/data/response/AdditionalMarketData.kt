/*
 * Holds one market quote row read from JSON, with snake_case keys mapped through the @Json
 * annotations. Only marketStatus may be null. Prices, changes and colors stay as strings, while
 * pairID is an Int and marketVolRaw a Double.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up AdditionalMarketDataJsonAdapter in this package to read
 * and write the type.
 */
@JsonClass(generateAdapter = true)
data class AdditionalMarketData(
    @Json(name = "market_status")
    val marketStatus: String?,
    @Json(name = "pair_ID")
    val pairID: Int,
    @Json(name = "pair_name")
    val pairName: String,
    @Json(name = "exchange_name")
    val exchangeName: String,
    @Json(name = "market_time")
    val marketTime: String,
    @Json(name = "market_price")
    val marketPrice: String,
    @Json(name = "market_change_color")
    val marketChangeColor: String,
    @Json(name = "market_change_percent")
    val marketChangePercent: String,
    @Json(name = "market_change")
    val marketChange: String,
    @Json(name = "market_change_percent_raw")
    val marketChangePercentRaw: String,
    @Json(name = "market_change_raw")
    val marketChangeRaw: String,
    @Json(name = "market_vol_raw")
    val marketVolRaw: Double,
)
