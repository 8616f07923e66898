/*
 * Describes the request body that asks for all portfolios. Every field has a default, so an empty
 * JSON object still decodes, and action defaults to get_all_portfolios_new.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioRequest(
    @Json(name = "action")
    val action: String = "get_all_portfolios_new",

    @Json(name = "bring_sums")
    val bringSums: Boolean = false,

    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,

    @Json(name = "include_pairs")
    val includePairs: Boolean = true
)
