/*
 * Request body for creating a watchlist portfolio; only portfolioName must be given, while action,
 * pairIds and portfolioType default to fixed values.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDefaultWatchlistRequest(
    @Json(name = "portfolioname") val portfolioName: String,
    @Json(name = "action") val action: String = "create_portfolio_new",
    @Json(name = "pairids") val pairIds: String = "",
    @Json(name = "portfolio_type") val portfolioType: String = "watchlist",
)
