/*
 * Request body for adding a position, serialized by Moshi under wire names that differ from the
 * property names, such as portfolioids, ammount, comission and pair_id.
 */
package com.quaterex.investing.feature.position.add.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this class with AddPositionRequestJsonAdapter. Action and the two flags have
 * defaults, so callers may omit them.
 */
@JsonClass(generateAdapter = true)
data class AddPositionRequest(
    @Json(name = "action") val action: String = "add_new_position",
    @Json(name = "portfolioids") val portfolioId: Long,
    @Json(name = "ammount") val amount: Double,
    @Json(name = "price") val price: Double,
    @Json(name = "comission") val commission: Double,
    @Json(name = "opendate") val openDate: Long,
    @Json(name = "operation") val operation: String,
    @Json(name = "pair_id") val instrumentId: Long,
    @Json(name = "pointvalue") val pointValue: Double,
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
