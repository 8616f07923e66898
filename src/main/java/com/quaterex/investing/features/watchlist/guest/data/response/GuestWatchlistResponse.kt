/*
 * Models a JSON object with a required pairs_ids array of numbers and a required title string,
 * which is exposed as portfolioName.
 */
package com.quaterex.investing.features.watchlist.guest.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GuestWatchlistResponse(
        @Json(name = "pairs_ids") val pairIds: List<Long>,
        @Json(name = "title") val portfolioName: String
)
