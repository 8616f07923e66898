/*
 * Moshi request body for updating a portfolio's instruments; only the portfolio id and pair ids
 * must be given, while action and both flags have defaults.
 */
package com.quaterex.investing.feature.watchlistedit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWatchlistInstrumentsRequest(
    @Json(name = "portfolioid") val portfolioId: String,
    @Json(name = "pairids") val pairIds: String,
    @Json(name = "action")
    val action: String = "update_portfolio_instruments",
    @Json(name = "bring_sums")
    val bringSums: Boolean = false,
    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,
)
