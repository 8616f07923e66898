/*
 * Describes one portfolio: its id, name and section type, the num_of_instruments value kept as a
 * String, its instruments under pairs_data, and portfolioSums, which may be null.
 */
package com.quaterex.investing.feature.portfolio.data.response

import app.portfolio.section.PortfolioSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioResponse(
    @Json(name = "portfolio_id")
    val id: Long,
    @Json(name = "portfolio_name")
    val name: String,
    @Json(name = "portfolioType")
    val type: PortfolioSection,
    @Json(name = "num_of_instruments")
    val symbols: String,
    @Json(name = "pairs_data")
    val instruments: List<InstrumentResponse>,
    @Json(name = "portfolioSums")
    val sums: List<PortfolioSumsResponse>?,
)
