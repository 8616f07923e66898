/*
 * Request body for updating a portfolio's instruments. Only portfolioId and pairIds must be
 * supplied; action and the two flags fall back to the constructor defaults when omitted.
 */
package com.quaterex.investing.features.watchlist.edit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWatchlistInstrumentsRequest(
    @Json(name = "portfolioid")
    val portfolioId: String,
    @Json(name = "pairids")
    val pairIds: String,
    @Json(name = "action")
    val action: String = "update_portfolio_instruments",
    @Json(name = "bring_sums")
    val bringSums: Boolean = false,
    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,
)
