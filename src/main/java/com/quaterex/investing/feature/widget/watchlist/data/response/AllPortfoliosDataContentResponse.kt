/*
 * Moshi model of the portfolio list response; all three properties are non-null, so each key must
 * be present.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllPortfoliosDataContentResponse(
    @Json(name = "portfolio")
    val portfolios: List<PortfolioResponse>,
    @Json(name = "market_status")
    val marketStatus: String,
    @Json(name = "portfolio_limit")
    val portfolioLimit: Int,
)
