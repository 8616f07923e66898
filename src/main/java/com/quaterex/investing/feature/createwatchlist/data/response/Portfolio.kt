/*
 * Describes one portfolio in a response; instrument counts arrive twice, as a string under
 * num_of_instruments and as an int under number_of_instruments, and pairs_data elements are
 * untyped.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Portfolio(
    @Json(name = "portfolio_id") val portfolioId: Long,
    @Json(name = "portfolio_name") val portfolioName: String,
    @Json(name = "portfolioType") val portfolioType: String,
    @Json(name = "num_of_instruments") val numOfInstruments: String,
    @Json(name = "number_of_instruments") val numberOfInstruments: Int,
    @Json(name = "pairs_data") val pairsData: List<Any>,
    @Json(name = "new_portfolio") val isNewPortfolio: Boolean,
)
