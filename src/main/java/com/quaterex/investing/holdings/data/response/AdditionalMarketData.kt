/*
 * Holds one market quote record read from JSON, pairing each Kotlin property with its snake_case
 * JSON key. All twelve values are non-null, and every value except pairID and marketVolRaw is
 * text.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this class through AdditionalMarketDataJsonAdapter, which it locates by name.
 */
@JsonClass(generateAdapter = true)
data class AdditionalMarketData(
    @Json(name = "market_status")
    val marketStatus: String,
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
    val marketVolRaw: Double
)
