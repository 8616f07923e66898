/*
 * Holds the JSON body for fetching a portfolio's instrument data with a sort key: portfolioid and
 * sort are required; action and two flags default, with include_pair_attr defaulting to true.
 */
package com.quaterex.investing.features.watchlist.user.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistRequest(
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "sort") val sort: String,
    @Json(name = "action") val action: String = "get_portfolio_instrument_data",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = true
)
