/*
 * Request body identifying a watchlist by portfolioid. Only watchlistId must be given; the action,
 * flags and sort fall back to the defaults shown.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistRequest(
    @Json(name = "portfolioid")
    val watchlistId: Long,
    @Json(name = "action")
    val action: String = "get_portfolio_instrument_data",
    @Json(name = "bring_sums")
    val bringSums: Boolean = false,
    @Json(name = "include_pair_attr")
    val includeAttr: Boolean = true,
    @Json(name = "sort")
    val sort: String = "NONE",
)
