/*
 * Immutable value type whose properties are bound to JSON keys through @Json annotations.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bringSums and includePairAttr have defaults, so only they may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class DeletePositionRequest(
    @Json(name = "action") val action: String,
    @Json(name = "bring_sums") val bringSums: Boolean = true,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "leverage") val leverage: String?,
    @Json(name = "operation") val operation: String?,
    @Json(name = "pointvalue") val pointValue: String?,
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "positionType") val positionType: String,
    @Json(name = "row_id") val rowId: String?,
)
