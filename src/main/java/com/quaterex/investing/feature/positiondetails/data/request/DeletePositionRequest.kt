/*
 * Holds the request body for deleting a position, with each property mapped by @Json to the
 * backend's key. The last three properties have defaults, so callers supply only the ids,
 * leverage, operation, point value and position type.
 */
package com.quaterex.investing.feature.positiondetails.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the generated DeletePositionRequestJsonAdapter for this
 * class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class DeletePositionRequest(
    @Json(name = "portfolioid")
    val portfolioId: Long,
    @Json(name = "pair_id")
    val instrumentId: Long,
    @Json(name = "row_id")
    val positionId: Long,
    @Json(name = "leverage")
    val leverage: String,
    @Json(name = "operation")
    val operation: String,
    @Json(name = "pointvalue")
    val pointValue: String,
    @Json(name = "positionType")
    val positionType: String,
    @Json(name = "action")
    val action: String = "delete_position",
    @Json(name = "bring_sums")
    val bringSums: Boolean = false,
    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false
)
