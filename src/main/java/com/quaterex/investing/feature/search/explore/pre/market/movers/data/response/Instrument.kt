/*
 * Holds one mover's pair id plus its price, change and percent change, kept as strings exactly as
 * the JSON sends them.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Instrument(
    @Json(name = "pair_ID")
    val id: Long,
    @Json(name = "market_price")
    val price: String,
    @Json(name = "market_change")
    val change: String,
    @Json(name = "market_change_percent")
    val changePercent: String,
)
