/*
 * Request body for creating a watchlist. Only portfolioName must be supplied; the other three
 * fields fall back to constant defaults when omitted.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWatchlistRequest(
    @Json(name = "action")
    val action: String = "create_portfolio_new",
    @Json(name = "pairids")
    val pairIds: String = "",
    @Json(name = "portfolio_type")
    val portfolioType: String = "watchlist",
    @Json(name = "portfolioname")
    val portfolioName: String,
)
