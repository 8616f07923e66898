/*
 * Models one portfolio from the holdings list; type and sums are nullable, and instrumentsCount is
 * read as a string rather than a number.
 */
package com.quaterex.investing.feature.holdingslist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.menu.PortfolioType

@JsonClass(generateAdapter = true)
data class PortfolioResponse(
    @Json(name = "portfolio_id") val id: Long,
    @Json(name = "portfolio_name") val name: String,
    @Json(name = "portfolioType") val type: PortfolioType?,
    @Json(name = "num_of_instruments") val instrumentsCount: String,
    @Json(name = "portfolioSums") val sums: List<PortfolioSumsResponse>?
)
