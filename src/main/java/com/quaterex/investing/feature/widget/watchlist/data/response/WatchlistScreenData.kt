/*
 * Holds one watchlist screen response: portfolio id and limit, market status text, and nullable
 * lists of pair data and pair attributes, each mapped from the key in its @Json annotation.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistScreenData(
    @Json(name = "portfolioid")
    val portfolioId: Int?,

    @Json(name = "pairs_data")
    val pairsData: List<WatchlistPairDataResponse>?,

    @Json(name = "pairs_attr")
    val pairsAttributes: List<WatchlistPairAttributesResponse>?,

    @Json(name = "market_status")
    val marketStatus: String?,

    @Json(name = "portfolio_limit")
    val portfolioLimit: Int?,
)
