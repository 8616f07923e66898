/*
 * Holds a guest watchlist decoded from JSON: the pair ids under "pairs_ids" and the name under
 * "title".
 */
package com.quaterex.investing.services.analytics.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistResponse(
    @Json(name = "pairs_ids")
    val pairIds: List<Long>,
    @Json(name = "title")
    val portfolioName: String,
)
