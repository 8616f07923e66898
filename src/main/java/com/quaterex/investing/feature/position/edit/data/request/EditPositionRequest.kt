/*
 * Describes the JSON body for editing an existing position, with each Kotlin property mapped to
 * the server's key name by @Json.
 */
package com.quaterex.investing.feature.position.edit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Action defaults to edit_position, so callers supply only the other eight fields. PointValue is
 * sent as a JSON string, not a number.
 */
@JsonClass(generateAdapter = true)
data class EditPositionRequest(
    @Json(name = "action") val action: String = "edit_position",
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "row_id") val rowId: Long,
    @Json(name = "amount") val amount: Double,
    @Json(name = "closeprice") val closePrice: Double,
    @Json(name = "commission") val commission: Double,
    @Json(name = "opendate") val openDate: Long,
    @Json(name = "pair_id") val instrumentId: Long,
    @Json(name = "pointvalue") val pointValue: String,
)
