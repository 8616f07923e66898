/*
 * Holds a request body of nine string fields and two boolean flags; bringSums defaults to true and
 * includePairAttr to false when not passed.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPositionRequest(
    @Json(name = "action") val action: String,
    @Json(name = "portfolioid") val portfolioId: String,
    @Json(name = "pair_id") val pairId: String,
    @Json(name = "operation") val operation: String,
    @Json(name = "ammount") val amount: String,
    @Json(name = "price") val price: String,
    @Json(name = "opendate") val openDate: String,
    @Json(name = "comission") val comission: String,
    @Json(name = "pointvalue") val pointValue: String,
    @Json(name = "bring_sums") val bringSums: Boolean = true,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
)
