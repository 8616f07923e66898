/*
 * Holds the fields of a position request, each mapped to the JSON key in its @Json annotation;
 * bringSums, includePairAttr and sort have defaults, so only they may be left out when it is built
 * in Kotlin.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsRequest(
    @Json(name = "action") val action: String,
    @Json(name = "bring_sums") val bringSums: Boolean = true,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "positionType") val positionType: String,
    @Json(name = "sort") val sort: String? = null,
)
