/*
 * Describes the request body that replaces a portfolio's instruments. pairIds and portfolioId must
 * be given, while action defaults to update_portfolio_instruments.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWatchlistInstrumentsRequest(
    @Json(name = "action")
    val action: String = "update_portfolio_instruments",

    @Json(name = "pairids")
    val pairIds: String,

    @Json(name = "portfolioid")
    val portfolioId: Long
)
