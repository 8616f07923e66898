/*
 * Describes the JSON body that asks for a portfolio's positions in one instrument. Only the two
 * ids are required; position type, action and both flags default to open, get_portfolio_positions
 * and false.
 */
package com.quaterex.investing.feature.position.edit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionsRequest(
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "pair_id") val instrumentId: Long,
    @Json(name = "positionType") val positionType: String = "open",
    @Json(name = "action") val action: String = "get_portfolio_positions",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
