/*
 * Moshi-mapped guest response holding pair ids from "pairs_ids" and a portfolio name from "title".
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistResponse(
    @Json(name = "pairs_ids") val pairIds: List<Long>,
    @Json(name = "title") val portfolioName: String,
)
