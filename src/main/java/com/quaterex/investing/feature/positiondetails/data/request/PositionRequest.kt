/*
 * Holds the request body for fetching positions of one instrument in a portfolio, serialized by
 * Moshi under the backend's key names. action defaults to get_portfolio_positions and both flags
 * default to false, so callers pass only the ids and the type.
 */
package com.quaterex.investing.feature.positiondetails.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionRequest(
    @Json(name = "portfolioid")
    val portfolioId: Long,
    @Json(name = "pair_id")
    val instrumentId: Long,
    @Json(name = "positionType")
    val type: String,
    @Json(name = "action")
    val action: String = "get_portfolio_positions",
    @Json(name = "bring_sums")
    val bringSums: Boolean = false,
    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false
)
