/*
 * Describes a summary positions query for one portfolio and instrument, mapping properties to JSON
 * keys; only portfolioId and instrumentId are required, and positionType defaults to "summary".
 */
package com.quaterex.investing.feature.qualelin.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummeryRequest(
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "pair_id") val instrumentId: Long,
    @Json(name = "positionType") val positionType: String = "summary",
    @Json(name = "action") val action: String = "get_portfolio_positions",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
