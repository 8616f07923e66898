/*
 * Holds one portfolio as parsed from JSON. The instrument count arrives twice, as a String under
 * "num_of_instruments" and as an Int under "number_of_instruments", and every field is required.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioResponse(
    @Json(name = "portfolio_id")
    val id: Long,
    @Json(name = "portfolio_name")
    val name: String,
    @Json(name = "portfolioType")
    val type: String,
    @Json(name = "num_of_instruments")
    val numOfInstruments: String,
    @Json(name = "number_of_instruments")
    val numberOfInstruments: Int,
    @Json(name = "new_portfolio")
    val isNewPortfolio: Boolean,
)
