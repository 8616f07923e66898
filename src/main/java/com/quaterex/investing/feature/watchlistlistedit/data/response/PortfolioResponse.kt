/*
 * Holds one portfolio entry read from JSON: a required numeric id and name, and an optional type
 * string.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioResponse(
    @Json(name = "portfolio_id")
    val id: Long,
    @Json(name = "portfolio_name")
    val name: String,
    @Json(name = "portfolioType")
    val type: String?,
)
