/*
 * Describes one portfolio in the create-portfolio reply, with its id, name, type, instrument
 * counts, raw pairs_data entries and a new_portfolio flag.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * pairs_data items stay untyped and may be null.
 */
@JsonClass(generateAdapter = true)
internal data class Portfolio(
    @Json(name = "portfolio_id")
    val portfolioId: Long,
    @Json(name = "portfolio_name")
    val portfolioName: String,
    @Json(name = "portfolioType")
    val portfolioType: String,
    @Json(name = "num_of_instruments")
    val numOfInstruments: String,
    @Json(name = "number_of_instruments")
    val numberOfInstruments: Int,
    @Json(name = "pairs_data")
    val pairsData: List<Any?>,
    @Json(name = "new_portfolio")
    val isNewPortfolio: Boolean,
)
