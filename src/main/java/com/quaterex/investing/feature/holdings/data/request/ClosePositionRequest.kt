/*
 * Describes the JSON body for closing a position; Moshi's generated adapter writes each property
 * under its @Json key, not its Kotlin name.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every numeric, date and id field is a String, so callers must format values first; the two
 * booleans default to false but are still serialized.
 */
@JsonClass(generateAdapter = true)
data class ClosePositionRequest(
    @Json(name = "action") val action: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "closedate") val closeDate: String,
    @Json(name = "closeprice") val closePrice: String,
    @Json(name = "comission") val comission: String,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "leverage") val leverage: String,
    @Json(name = "operation") val operation: String,
    @Json(name = "pair_id") val pairId: String,
    @Json(name = "pointvalue") val pointValue: String,
    @Json(name = "portfolioid") val portfolioId: String,
    @Json(name = "row_id") val rowId: String,
)
