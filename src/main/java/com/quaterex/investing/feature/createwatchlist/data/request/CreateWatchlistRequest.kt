/*
 * Holds the four string fields of a create-watchlist request, each mapped by @Json to its own wire
 * key for Moshi.
 */
package com.quaterex.investing.feature.createwatchlist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateWatchlistRequest(
    @Json(name = "action") val action: String,
    @Json(name = "pairids") val pairIds: String,
    @Json(name = "portfolio_type") val portfolioType: String,
    @Json(name = "portfolioname") val portfolioName: String
)
