/*
 * Describes one portfolio as read from JSON: id, name, PortfolioSection type, the
 * num_of_instruments text, its pairs_data instruments, and portfolioSums, the only field allowed
 * to be absent or null.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import portfolio.model.PortfolioSection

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
