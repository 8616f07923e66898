/*
 * One portfolio as the server sends it, with its instrument ids in instruments. The field sums is
 * the only field that may be absent or null.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import investing.portfolio2.PortfolioSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioResponse(
    @Json(name = "portfolio_id") val id: Long,
    @Json(name = "portfolio_name") val name: String,
    @Json(name = "portfolioType") val type: PortfolioSection,
    @Json(name = "num_of_instruments") val symbols: String,
    @Json(name = "pairs_data") val instruments: List<InstrumentResponse>,
    @Json(name = "portfolioSums") val sums: List<PortfolioSumsResponse>?,
)
