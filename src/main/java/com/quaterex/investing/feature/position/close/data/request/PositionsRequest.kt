/*
 * Describes the JSON body asking for a portfolio's positions on one instrument; only portfolioid
 * and pair_id are required, and the other four keys fall back to the defaults declared below.
 */
package com.quaterex.investing.feature.position.close.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionsRequest(
    @Json(name = "portfolioid")
    val portfolioId: Long,
    @Json(name = "pair_id")
    val instrumentId: Long,
    @Json(name = "positionType")
    val positionType: String = "open",
    @Json(name = "action")
    val action: String = "get_portfolio_positions",
    @Json(name = "bring_sums")
    val bringSums: Boolean = false,
    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,
)
