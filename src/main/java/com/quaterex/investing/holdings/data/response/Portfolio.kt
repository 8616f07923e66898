/*
 * Describes one portfolio as the server returns it. The instrument count appears twice, as text
 * under num_of_instruments and as an integer, and the pairs are untyped values.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Portfolio(
    @Json(name = "portfolio_id") val portfolioId: Long,
    @Json(name = "portfolio_name") val portfolioName: String,
    @Json(name = "portfolioType") val portfolioType: String,
    @Json(name = "num_of_instruments")  val numberOfInstrumentsString : String,
    @Json(name = "number_of_instruments") val numberOfInstruments : Int,
    @Json(name = "pairs_data") val pairsData: List<Any>,
    @Json(name = "new_portfolio") val isNewPortfolio: Boolean
)
