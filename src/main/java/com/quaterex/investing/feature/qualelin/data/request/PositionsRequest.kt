/*
 * Describes a positions query for one portfolio and instrument, mapping each property to its JSON
 * key; callers must supply portfolioId, instrumentId and operation, while the other four fields
 * have defaults.
 */
package com.quaterex.investing.feature.qualelin.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionsRequest(
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "pair_id") val instrumentId: Long,
    @Json(name = "operation") val operation: String,
    @Json(name = "positionType") val positionType: String = "open",
    @Json(name = "action") val action: String = "get_portfolio_positions",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
