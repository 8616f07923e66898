/*
 * Describes the JSON body for creating a portfolio, serialized by Moshi under the @Json keys.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A plain class, so there is no generated equals or copy; omitted booleans are still sent as
 * false.
 */
@JsonClass(generateAdapter = true)
class CreateHoldingsRequest(
    @Json(name = "action") val action: String,
    @Json(name = "portfolio_type") val portfolioType: String,
    @Json(name = "portfolioname") val portfolioName: String,
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
