package com.quaterex.investing.feature.position.close.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request DTO for closing a position.
 */
@JsonClass(generateAdapter = true)
data class ClosePositionRequest(
    @Json(name = "action") val action: String = "close_position",
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "row_id") val rowId: Long,
    @Json(name = "amount") val amount: Double,
    @Json(name = "closeprice") val closePrice: Double,
    @Json(name = "comission") val commission: Double,
    @Json(name = "closedate") val closeDate: Long,
    @Json(name = "pair_id") val instrumentId: Long,
    @Json(name = "pointvalue") val pointValue: String,
    @Json(name = "leverage") val leverage: Int,
    @Json(name = "operation") val operation: String,
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
