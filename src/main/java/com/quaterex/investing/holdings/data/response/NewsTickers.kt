/*
 * Carries one ticker's symbol, numeric pair id, change text and colour string; all four are
 * required.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsTickers(
    @Json(name = "chg") val change: String,
    @Json(name = "chg_color") val changeColor: String,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "pairID") val pairID: Long
)
