/*
 * One ticker attached to a story: change, symbol and pair id are required strings, and chg_color
 * may be null.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopStoriesTickerResponse(
    @Json(name = "chg")
    val change: String,
    @Json(name = "chg_color")
    val changeColor: String?,
    @Json(name = "symbol")
    val symbol: String,
    @Json(name = "pairID")
    val pairId: String
)
